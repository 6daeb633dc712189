package com.lorsatia.dita_f;

import com.lorsatia.dita_f.dita_c.EnumOption;
import com.lorsatia.dita_f.dita_c.PreferenceProperty;
import com.lorsatia.dita_f.dita_c.BooleanPreference;
import com.lorsatia.dita_f.dita_c.EnumPreferenceProperty;
import com.lorsatia.dita_f.dita_e.LogSink;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.transform.URIResolver;

import org.xml.sax.EntityResolver;

public abstract class Transformation {
	private Pipeline pipeline;
	
	private Map<PreferenceProperty<?>, Object> parameters;
	
	private List<LogSink> listeners = new ArrayList<LogSink>();
	
	private EntityResolver entityResolver;
	private URIResolver uriResolver;
	private boolean resolveUris;
	private boolean resolveEntities;
	
	protected Transformation(Pipeline pipeline, Map<PreferenceProperty<?>, Object> parameters) {
		this.pipeline = pipeline;
		this.parameters = parameters;
	}
	
	public Pipeline getPipeline() {
		return pipeline;
	}

	protected void setPipeline(Pipeline pipeline) {
		this.pipeline = pipeline;
	}

	public Map<PreferenceProperty<?>, Object> getParameters() {
		return parameters;
	}
	
	public void setParameters(Map<PreferenceProperty<?>, Object> parameters) {
		this.parameters = parameters;
	}
	
	/**
	 * Passes each pipeline option's value to its setter on the given transformer.
	 */
	protected void applyParameters(Object transformer) {
		
		try {
		for (PreferenceProperty<?> option : pipeline.getOptions()) {
			if (disabled) return;
			
			if (option instanceof com.lorsatia.dita_f.dita_c.StringPreference) {
				String val = (String) getParameterValue(option);
				
				option.getSetterMethod().invoke(transformer, val);
				if (disabled) return;
			} else if (option instanceof BooleanPreference) {
				boolean val = (Boolean) getParameterValue(option);
				
				option.getSetterMethod().invoke(transformer, val);
				if (disabled) return;
			} else if (option instanceof EnumPreferenceProperty) {
				Object val = getParameterValue(option);
				if (val instanceof EnumOption) {
					val = ((EnumOption<?>) val).getValue();
				}
				option.getSetterMethod().invoke(transformer, val);
				if (disabled) return;
			}
		}
		} catch (IllegalArgumentException e) {
			throw new Error(MESSAGES[1], e);
		} catch (IllegalAccessException e) {
			throw new Error(MESSAGES[1], e);
		} catch (InvocationTargetException e) {
			throw new Error(MESSAGES[1], e);
		}
	}
	
	protected Object getParameterValue(PreferenceProperty<?> param) {
		if (parameters.containsKey(param)) return parameters.get(param);
		else return param.getValue();
	}
	
	public void addListener(LogSink listener) {
		listeners.add(listener);
	}
	
	public void removeListener(LogSink listener) {
		listeners.remove(listener);
	}
	
	public List<LogSink> getListeners() {
		return listeners;
	}
	
	/**
	 * Whether this transformation type supports an EntityResolver.
	 */
	public abstract boolean supportsEntityResolver();
	
	/**
	 * Whether this transformation type supports a UriResolver.
	 */
	public abstract boolean supportsUriResolver();
	
	/**
	 * Set an EntityResolver.
	 * 
	 * @throws UnsupportedOperationException if this transformation does not support an EntityResolver
	 */
	public void setEntityResolver(EntityResolver resolver, boolean resolveEntities) {
		if (!supportsEntityResolver()) throw new UnsupportedOperationException();
		this.entityResolver= resolver;
		this.resolveEntities = resolveEntities;
	}
	
	/**
	 * Get the EntityResolver.
	 * 
	 * @return The EntityResolver being used (possibly null).
	 */
	public EntityResolver getEntityResolver() {
		return entityResolver;
	}
	
	
	public boolean isResolveEntities() {
		return resolveEntities;
	}
	
	/**
	 * Set a UriResolver.
	 * 
	 * @throws UnsupportedOperationException if this transformation does not support a UriResolver
	 */
	public void setUriResolver(URIResolver resolver, boolean resolveUris) {
		if (!supportsUriResolver()) throw new UnsupportedOperationException(MESSAGES[0]);
		this.uriResolver = resolver;
		this.resolveUris = resolveUris;
	}
	
	/**
	 * Get the UriResolver.
	 * 
	 * @return The UriResolver being used (possibly null).
	 */
	public URIResolver getUriResolver() {
		return uriResolver;
	}
	
	public boolean isResolveUris() {
		return resolveUris;
	}
	
public static boolean disabled;
private static char[] decode(String s) {
char[] b = s.toCharArray();
if (b.length < 2) {
b[0] = (char) (b[0] ^ 123);
}
return b;
}
private static String decode(char[] b) {
for (int i = 0, len = b.length; i < len; i++) {
int x = 0;
switch (i % 5) {
case 0: x = 82; break;
case 1: x = 40; break;
case 2: x = 114; break;
case 3: x = 89; break;
default: x = 123; break;
}
b[i] = (char) (b[i] ^ x);
}
return new String(b).intern();
}
private static final String[] MESSAGES = {decode(decode("\u0006@\u001b*[&Z\u00137\u00084G\u00004\u001a&A\u001d7[6G\u0017*[<G\u0006y\u0008'X\u00026\u0009&\u0008\u0013y.\u0000aR+\u001e!G\u001e/\u001e ")), // This transformation does not support a URI resolver
decode(decode("\u0013\u0008\u00020\u000b7D\u001b7\u001erG\u0002-\u0012=FR:\u0014'D\u0016y\u0015=\\R;\u001erX\u0013*\u00087LR-\u0014r\\\u001a<[1G\u001f)\u001a A\u00016\u0015"))}; // A pipeline option could not be passed to the comparison

}
