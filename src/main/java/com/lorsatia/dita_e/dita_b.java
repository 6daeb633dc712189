package com.lorsatia.dita_e;

/** The kind of a {@link TransformSource}. */
public enum dita_b { CLASS, URL, FILE, XSLT_EXECUTABLE }
