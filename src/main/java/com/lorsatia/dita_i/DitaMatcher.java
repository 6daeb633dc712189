package com.lorsatia.dita_i;

interface DitaMatcher {
	 dita_q compare (dita_r events1,dita_r events2);
	 
	 String name ();
}
