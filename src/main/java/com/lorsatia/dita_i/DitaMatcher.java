/*
 * Contract for matchers that compare two item sequences into an Alignment and report a name.
 */
package com.lorsatia.dita_i;

interface DitaMatcher {
	 Alignment compare (ItemSequence sequence1,ItemSequence sequence2);
	 
	 String name ();
}
