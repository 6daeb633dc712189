/*
 * A document tree that DeltaSink.setInput takes as input 0 (A) or 1 (B); execute receives its
 * source, an error listener and named parameters.
 */
package com.lorsatia.dita_i;

import com.lorsatia.dita_b.CoreErrorListener;

import java.util.Map;

import javax.xml.transform.Source;

public interface InputTree extends TreeDocument {
	public void execute(Source documentSource, CoreErrorListener errorListener, Map<String,Object> params) throws com.lorsatia.dita_b.CoreException; 

	public boolean flagA();
	
    void setFlagA(boolean flagA);

	public int nodeCount() ;

	public boolean isDelta() ;

}
