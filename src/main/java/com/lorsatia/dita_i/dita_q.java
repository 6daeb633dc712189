package com.lorsatia.dita_i;

/**
 * The result of aligning two sequences (DitaMatcher.compare).
 */
class dita_q {
}
