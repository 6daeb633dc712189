package com.lorsatia.dita_a;

// Marker parameter type for the package-private constructor of DitaConfigLoader.

class DitaAccessMarker { }
