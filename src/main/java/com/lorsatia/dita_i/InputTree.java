package com.lorsatia.dita_i;

import com.lorsatia.dita_b.dita_ec;

import java.util.Map;

import javax.xml.transform.Source;

public interface InputTree extends TreeDocument {
	public void execute(Source srcA, dita_ec outputter, Map<String,Object> params) throws com.lorsatia.dita_b.dita_e; 

	public boolean flagA();
	
    void setFlagA(boolean flagA);

	public int nodeCount() ;

	public boolean isDelta() ;

}
