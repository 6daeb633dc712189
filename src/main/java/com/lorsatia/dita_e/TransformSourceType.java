package com.lorsatia.dita_e;

/** The kind of a {@link TransformSource}. */
public enum TransformSourceType { CLASS, URL, FILE, XSLT_EXECUTABLE }
