package com.lorsatia.dita_i;

interface DitaMatcher {
	 Alignment compare (ItemSequence events1,ItemSequence events2);
	 
	 String name ();
}
