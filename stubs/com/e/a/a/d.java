// Stand-in for a particle initializer of the particle system (Leonids), which no registry here
// serves.
package com.e.a.a;

public class d {
}
