package com.lorsatia.dita;

/** The command given on the command line. */
enum dita_a { License, Describe, Compare }
