// Stand-in for the billing helper's IabResult (TrivialDrive util), which no registry here serves.
package com.b.a;

public class e {
    private final int response;
    private final String message;

    public e(int response, String message) {
        this.response = response;
        this.message = message;
    }

    // isSuccess
    public boolean a() {
        return response == 0;
    }

    // isFailure
    public boolean b() {
        return !a();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
