// Stand-in for the Play billing service interface (IInAppBillingService, AIDL), which no registry
// here serves. The app only binds it and stores it; no service method is called.
package com.a.a.a;

import android.os.IBinder;

public interface a_2 {

    // Stand-in for IInAppBillingService.Stub: only asInterface(IBinder) is called.
    class a_3 {
        public static a_2 a(IBinder binder) {
            return new a_2() {
            };
        }
    }
}
