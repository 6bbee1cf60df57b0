/*
 * Holds a location in a nested plist as a list of key segments that never changes after
 * construction; child returns a new path and resolveFrom walks a root dictionary along the
 * segments. The for* factories build each annotation kind's lookup path by appending the
 * annotation's path to the parent, and only forDictionaryField also appends the name.
 */
package app.plist.access;

import plist.PlistDict;
import x7.ArrayField;
import x7.DictionaryField;
import x7.PropertyField;
import x7.QuasiArrayField;
import x7.QuasiMapField;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class PlistPath {
	private final List<String> segments = new ArrayList<String>();

	public PlistPath(String path) {
		this(path, "/");
	}

	public PlistPath(String path, String separator) {
		this(split(path, separator));
	}

	public PlistPath(List<String> elements) {
		segments.addAll(elements);
	}

	public static List<String> splitPath(String path) {
		return PlistPath.split(path, "/");
	}

	/**
	 * An empty path gives no segments; otherwise separator is a regular expression for
	 * String.split, so "a/b" gives a and b, and a leading separator gives an empty first segment.
	 */
	public static List<String> split(String path, String separator) {
		if(StringUtils.isEmpty(path)) {
			return new ArrayList<String>();
		}else {
			return Arrays.asList(path.split(separator));
		}
	}

	/**
	 * Descends one key per segment and stops at the first missing key, returning the deepest
	 * dictionary reached instead of null, so a partly wrong path resolves to an ancestor; a
	 * non-dictionary value on the way throws ClassCastException.
	 */
	private PlistDict walk(PlistDict source, List<String> path) {
		PlistDict state = source;
		for(String s : path) {
			if(state == null || ! state.hasKey(s)) {
				System.out.println("Couldn't find path element: " + s + " in path: " + StringUtils.join(segments, "/"));
				break;
			}
			state = (PlistDict) state.getValue(s);
		}
		return state;
	}

	public static PlistPath forDictionaryField(DictionaryField field, PlistPath parentPath) {
		PlistPath relPath = parentPath;
		if(! StringUtils.isEmpty(field.path())) {
			 relPath = relPath.child(field.path());
		}
		relPath = relPath.child(field.name());
		return relPath;
	}

	public static PlistPath forArray(ArrayField field, PlistPath parentPath) {
		PlistPath relPath = parentPath;
		if(! StringUtils.isEmpty(field.path())) {
			relPath = relPath.child(field.path());
		}
		return relPath;
	}

	public static PlistPath forDictionaryPath(DictionaryField field, PlistPath parentPath) {
		PlistPath relPath = parentPath;
		if(! StringUtils.isEmpty(field.path())) {
			relPath = relPath.child(field.path());
		}
		return relPath;
	}

	public static PlistPath forProperty(PropertyField field, PlistPath parentPath) {
		PlistPath relPath = parentPath;
		if(! StringUtils.isEmpty(field.path())) {
			relPath = relPath.child(field.path());
		}
		return relPath;
	}

	public static PlistPath forQuasiArray(QuasiArrayField field, PlistPath parentPath) {
		PlistPath relPath = parentPath;
		if(! StringUtils.isEmpty(field.path())) {
			relPath = relPath.child(field.path());
		}
		return relPath;
	}

	public static PlistPath forQuasiMap(QuasiMapField field, PlistPath parentPath) {
		PlistPath relPath = parentPath;
		if(! StringUtils.isEmpty(field.path())) {
			relPath = relPath.child(field.path());
		}
		return relPath;
	}

	public PlistDict resolveFrom(PlistDict dict) {
		return walk(dict, segments);
	}

	/**
	 * Returns a new path and leaves this one unchanged: a/b with child c/d gives a, b, c, d, and
	 * an empty argument gives a copy.
	 */
	public PlistPath child(String path) {
		if(StringUtils.isEmpty(path)) {
			return new PlistPath(segments);
		}

		List<String> newElems = new ArrayList<String>(segments);
		newElems.addAll(PlistPath.splitPath(path));
		return new PlistPath(newElems);
	}

	@Override
	public String toString() {
		return "Path { " + StringUtils.join(segments, "/") + " }";
	}
}
