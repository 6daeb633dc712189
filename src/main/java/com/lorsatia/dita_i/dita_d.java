package com.lorsatia.dita_i;

/**
 * Created before each comparison.
 */
public class dita_d {
}
