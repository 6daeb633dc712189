package com.lorsatia.dita_b;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

/**
 * Base for processors that read two sources and write one result.
 */
public abstract class ComparatorCore {

	/**
	 * Only subclasses and classes in this package can construct a core. A subclass must implement
	 * every abstract operation below, including the option, property and listener accessors.
	 * compareSources always takes the findings source first and the original source second, with
	 * the result last; swapping the two sources changes which input each side of the output stands
	 * for.
	 */
	protected ComparatorCore() {
	}

	/**
	 * Sets a named boolean option.
	 * 
	 * @param key
	 *            the option's name
	 * @param value
	 *            the new setting
	 * @throws CoreConfigurationError
	 *             if the option cannot be set
	 */
	public abstract void setCoreFeature(String key, boolean value) throws CoreConfigurationError;

	/**
	 * Returns the setting of a named boolean option.
	 * 
	 * @param key
	 *            the option's name
	 * @return the option's setting
	 * @throws CoreConfigurationError
	 *             if the option cannot be read
	 */
	public abstract boolean getCoreFeature(String key) throws CoreConfigurationError;

	/**
	 * Sets a named property.
	 * 
	 * @param key
	 *            the property's name
	 * @param value
	 *            the new value
	 * @throws CoreConfigurationError
	 *             if the property cannot be set
	 */
	public abstract void setCoreProperty(String key, Object value) throws CoreConfigurationError;

	/**
	 * Returns the value of a named property.
	 * 
	 * @param key
	 *            the property's name
	 * @return the property's value
	 * @throws CoreConfigurationError
	 *             if the property cannot be read
	 */
	public abstract Object getCoreProperty(String key) throws CoreConfigurationError;

	/**
	 * Processes the two sources into the result.
	 * 
	 * @param pathToFindings
	 *            the first source
	 * @param pathToOrig
	 *            the second source
	 * @param pathToOutput
	 *            where the output is written
	 * @throws CoreException
	 *             if processing fails
	 */
	public abstract void compareSources(Source pathToFindings, Source pathToOrig, Result pathToOutput)
			throws CoreException;

	/**
	 * Installs a listener.
	 * 
	 * @param listener
	 *            the listener to install
	 * @throws IllegalArgumentException
	 *             if the listener is not accepted
	 */
	public abstract void setCoreErrorListener(CoreErrorListener listener) throws IllegalArgumentException;

	/**
	 * Returns the installed listener.
	 * 
	 * @return the installed listener
	 */
	public abstract CoreErrorListener getCoreErrorListener();

	/**
	 * Applies an array of choices.
	 * 
	 * @param partChoices
	 *            the choices to apply
	 */
	public abstract void dita_a(long[] partChoices) throws dita_w, dita_cb, dita_u, dita_z,
			dita_x, dita_y, dita_v;
}
