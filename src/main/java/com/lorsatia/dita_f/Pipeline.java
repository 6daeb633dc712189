package com.lorsatia.dita_f;

import com.lorsatia.dita_f.dita_c.dita_c;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Pipeline {
	private String name;
	/**
	 * The options of this pipeline
	 */
	private List<dita_c<?>> options;
	private String description;
	
	public Pipeline(String name, List<dita_c<?>> options, String description) {
		this.name = name;
		this.options = options;
		this.description = description;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public List<dita_c<?>> getOptions() {
		return Collections.unmodifiableList(options);
	}
	
	public void setOptions(List<dita_c<?>> options) {
		this.options = options;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * @return A Transformation set up with the given parameters
	 */
	public abstract Transformation createTransformation(Map<dita_c<?>, Object> params);
	
	/**
	 * @return A Transformation set up with default parameters and no listeners
	 */
	public Transformation createTransformation() {
		return createTransformation(new HashMap<dita_c<?>, Object>());
	}
}
