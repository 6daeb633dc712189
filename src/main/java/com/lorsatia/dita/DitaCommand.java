package com.lorsatia.dita;

/** The command given on the command line. */
enum DitaCommand { License, Describe, Compare }
