package com.lorsatia.dita_f;

import com.lorsatia.dita_f.dita_c.PreferenceProperty;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Pipeline {
	private String name;
	/**
	 * The options of this pipeline
	 */
	private List<PreferenceProperty<?>> options;
	private String description;
	
	public Pipeline(String name, List<PreferenceProperty<?>> options, String description) {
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
	
	public List<PreferenceProperty<?>> getOptions() {
		return Collections.unmodifiableList(options);
	}
	
	public void setOptions(List<PreferenceProperty<?>> options) {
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
	public abstract Transformation createTransformation(Map<PreferenceProperty<?>, Object> params);
	
	/**
	 * @return A Transformation set up with default parameters and no listeners
	 */
	public Transformation createTransformation() {
		return createTransformation(new HashMap<PreferenceProperty<?>, Object>());
	}
}
