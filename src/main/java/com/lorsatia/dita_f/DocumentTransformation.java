/*
 * Defines a transformation that reads an XML input and a filter document and writes to a stream
 * result. Subclasses implement the InputSource form, and the deprecated Reader form wraps its
 * arguments and delegates to it.
 */
package com.lorsatia.dita_f;

import com.lorsatia.dita_b.dita_d;
import com.lorsatia.dita_f.dita_a.TransformException;
import com.lorsatia.dita_f.dita_c.PreferenceProperty;

import java.io.Reader;
import java.io.Writer;
import java.util.Map;

import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;

public abstract class DocumentTransformation extends Transformation {

	public DocumentTransformation(Pipeline pipeline,
			Map<PreferenceProperty<?>, Object> parameters) {
		super(pipeline, parameters);
	}

	public abstract void transform(InputSource input, InputSource filter,
			StreamResult out) throws TransformException;

	/**
	 * @deprecated Use InputSources instead of Readers.
	 */
	@Deprecated
	public void transform(Reader in, String inFilename, Reader filter,
			String filterFilename, Writer out) throws TransformException {
		InputSource input = new InputSource(in);
		InputSource filterSrc = new InputSource(filter);
		// The system IDs give each source a base against which relative references in the
		// documents can be resolved.
		input.setSystemId(inFilename);
		filterSrc.setSystemId(filterFilename);

		transform(input, filterSrc, new StreamResult(out));
		// The static disabled flag is inherited from Transformation; while it is set, every call
		// inverts dita_d.dita_b.
		if (disabled) {
			dita_d.dita_b = !dita_d.dita_b;
		}
	}
}
