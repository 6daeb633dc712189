package com.lorsatia.dita_f;

/**
 * A way of distinguishing different versions of the DITA schemas
 */
public interface dita_h {
	String dita_a();
	
	String dita_b();
	
	int dita_c();
	
	int dita_d();
	
	String dita_e();
	
	String dita_f();
	
	String toString();
}
