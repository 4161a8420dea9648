// Stand-in for the particle system's ParticleModifier (Leonids), which no registry here serves.
package com.e.a.b;

public interface b {
}
