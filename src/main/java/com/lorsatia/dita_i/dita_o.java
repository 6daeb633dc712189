package com.lorsatia.dita_i;

import com.lorsatia.dita_b.dita_ec;

import java.util.Map;

import javax.xml.transform.Source;

public interface dita_o extends TreeDocument {
	public void dita_a(Source srcA, dita_ec outputter, Map<String,Object> params) throws com.lorsatia.dita_b.dita_e; 

	public boolean flagA();
	
    void dita_a(boolean flagA);

	public int dita_c() ;

	public boolean dita_b() ;

}
