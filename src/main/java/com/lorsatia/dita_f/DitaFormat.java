package com.lorsatia.dita_f;

import java.util.List;

public interface DitaFormat {
	DitaVersion getVersion();

	String getPreferenceNodeName();
	List<Pipeline> getPipelines();
	Pipeline getDefaultPipeline();
	
	/** A descriptive label used by the APIs. */
	String getAPIName();
	String getDownloadUrl();
	
	/** 
	 * Whether a format generates a result that can be displayed.
	 */
	boolean generatesDisplayableResult();
}
