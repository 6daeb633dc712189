package com.lorsatia.dita_d;

/**
 * Identifies a chain of the pipeline in progress reports: the chains of the first (A) and
 * second (B) input and the result chain (R).
 */
public enum PipelineChain { A, B, R }
