/*
 * Fills an object from a plist dictionary by reading the x7 annotations on its fields through
 * reflection. create or createAt instantiates the class, populateFields walks the class and its
 * superclasses, and processAnnotation sends each recognised annotation to one of five process
 * methods. Those methods read through the shared CachedPlistAccessor at a PlistPath built from the
 * parent path and the annotation's path. Dictionary fields recurse on that same accessor with a
 * longer path, while dictionary elements of arrays, quasi-arrays and quasi-maps get a fresh binder
 * rooted at the element's own dictionary. Failures are rethrown as PlistParseException when the
 * annotation is required and are otherwise printed to standard output.
 */
package app.plist.access;

import plist.PlistArray;
import plist.PlistDict;
import plist.PlistValue;
import ch.nth.simpleplist.parser.PlistParseException;
import v7.TypeAdapters;
import x7.ArrayField;
import x7.DictionaryField;
import x7.PropertyField;
import x7.QuasiArrayField;
import x7.QuasiMapField;
import app.util.CollectionFactory;
import app.util.MapFactory;
import app.util.ReflectionUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

class AnnotationBinder {
	/**
	 * Used by every process method of this binder; dictionary fields reuse it with a longer path,
	 * while elements that are dictionaries get their own binder and accessor.
	 */
	private final CachedPlistAccessor reader;

	/**
	 * Wraps the given root dictionary so that every lookup of this binder resolves its path
	 * against it.
	 */
	AnnotationBinder(PlistDict dict) {
		this(new CachedPlistAccessor(dict));
	}

	AnnotationBinder(CachedPlistAccessor accessor){
		this.reader = accessor;
	}

	/**
	 * Binds a collection field from a plist array; the path covers only the parent plus the
	 * annotation's path, and the annotation name is passed separately with it on each lookup.
	 */
	public void processArray(Field field, ArrayField arrayField, Object entity, PlistPath parent) throws PlistParseException {
		field.setAccessible(true);
		PlistPath path = PlistPath.forArray(arrayField, parent);

		// lookup first so a missing array is reported separately from parse errors
		try{
			// An optional missing array does not return here: the second lookup below fails again
			// and is printed again as a parse error, and the field is left untouched.
			reader.getArray(arrayField.name(), path);
		}catch (PlistParseException e) {
			if(arrayField.required()){
				throw new PlistParseException("[Array Missing] at " + parent
						+ " for " + arrayField + " " + e.getMessage(), e);
			}
			System.out.println("[Array Missing]\n at " + parent + "\n for " + arrayField + " " + e.getMessage());
		}

		// The collection is filled completely before it is assigned, so any exception in the loop
		// leaves the field at its previous value instead of a partial collection.
		try {
			Collection coll = CollectionFactory.createCollection( field );
			PlistArray arr = reader.getArray(arrayField.name(), path);
			Class elemType = arrayField.clazz();

			for(int i = 0; i<arr.count(); i++){
				// Dictionary mode needs a concrete element class; with clazz left as Object, the
				// element falls to the raw branch and is added as its plain Java value even when
				// dictionary() is set.
				if(arrayField.dictionary() && elemType != Object.class){
					PlistValue v = arr.elementAt( i );
					if(v instanceof PlistDict){
						PlistDict dict = (PlistDict) v;
						AnnotationBinder ad = new AnnotationBinder(dict);
						// The nested binder is rooted at the element dictionary, so an empty path
						// makes the element class's field paths relative to that element; its
						// errors are not caught per element and end the whole array.
						Object inst = ad.createAt( elemType, new PlistPath("") );
						coll.add(inst);
					}else{
						// A strict failure aborts the loop; the outer handler then rethrows only
						// if the array is required, otherwise it prints the error and the field
						// stays unset.
						if(arrayField.strict()){
							throw new PlistParseException("Array element #" + i + " at " + parent + " for label " + arrayField.name() + " is not a dictionary!");
						}
						System.out.println("[Skipping non-strict Array Element #"+ i +" (not a dictionary)]\n at " + parent + "\n for " + arrayField);
					}
				}else{
					if(elemType != Object.class){
						// A null from TypeAdapters.convert is handled as a failed cast; with clazz
						// Integer, an element converting to null is skipped when not strict and
						// aborts the array when strict.
						Object value = TypeAdapters.convert(arr.elementAt(i).toJavaObject(), elemType);
						if(value != null){
							coll.add(value);
						}else{
							if(arrayField.strict()){
								throw new PlistParseException("[Array Parse Error - can't cast element #"+ i +"] at " + parent + " for " + arrayField);
							}else{
								System.out.println("[Skipping non-strict Array Element #"+ i +" (can't cast)]\n at " + parent + "\n for " + arrayField);
							}
						}
					}else{
						// With clazz Object no conversion is tried and each element's plain Java
						// value is kept.
						coll.add( arr.elementAt( i ).toJavaObject() );
					}
				}
			}
			field.set(entity, coll);
		}catch( PlistParseException e ) {
			if(arrayField.required()){
				throw new PlistParseException("[Array Parse Error] at " + parent
						+ " for " + arrayField + " " + e.getMessage(), e);
			}
			System.out.println("[Array Parse Error]\n at " + parent
					+ "\n for " + arrayField + " " + e.getMessage());
		} catch( Exception e ) {
			if(arrayField.required()){
				throw new PlistParseException("Can't process array: " + arrayField.name() + " ; info: " + e.getMessage(), e);
			}
			System.out.println("Can't process array\n for " + arrayField.name()
					+ " ; info: " + e.getMessage());
		}
	}

	/**
	 * Binds a nested object field: checks that the dictionary exists, instantiates the field's
	 * declared type, assigns it, and only then populates it from the same root through a path that
	 * ends in the dictionary's name.
	 */
	public void processDictionary(Field field, DictionaryField dictionaryField, Object entity, PlistPath parent) throws PlistParseException {
		Object o = null;
		try{
			// Presence check only; the returned dictionary is discarded, and when it is missing o
			// stays null so no instance is created or populated.
			this.reader.getDict(dictionaryField.name(), PlistPath.forDictionaryPath(dictionaryField, parent));
			o = ReflectionUtils.newInstanceOf( field.getType() );
			field.setAccessible(true);
			// Assigned before population, so when an optional dictionary fails during population
			// the field keeps a partly filled object.
			field.set(entity, o);
		}catch( PlistParseException e ) {
			if(dictionaryField.required()){
				throw new PlistParseException("[Dictionary Missing] at " + parent
						+ " for " + dictionaryField + " " + e.getMessage(), e);
			}
			System.out.println("[Dictionary Missing]\n at " + parent
					+ "\n for " + dictionaryField + " " + e.getMessage());
		} catch( Exception e ) {
			if(dictionaryField.required()){
				throw new PlistParseException("Can't process dictionary at " + dictionaryField.name() + ", info: " + e.getMessage(), e);
			}
			System.out.println("Can't process dictionary\n at " + parent + "\n for "
					+ dictionaryField.name() + ", info: " + e.getMessage());
		}

		if(o != null){
			Class type = field.getType();
			try{
				// Unlike the other kinds, this path also appends the annotation name: parent a
				// with path b/c and name d gives segments a, b, c, d, and nested fields resolve
				// below d.
				populateFields( type, o, PlistPath.forDictionaryField(dictionaryField, parent) );
			}catch( PlistParseException e ) {
				if(dictionaryField.required()){
					throw new PlistParseException("[Dictionary Parsing Error] at " + parent
							+ " for " + dictionaryField + " " + e.getMessage(), e);
				}
				System.out.println("[Dictionary Parsing Error]\n at " + parent
						+ "\n for " + dictionaryField + " " + e.getMessage());
			}
		}
	}


	/**
	 * Dispatches on the field's declared type in a fixed order: String, then boolean, int, float
	 * and double with their wrappers, then any type with a TypeAdapter, then Object; because the
	 * primitive checks come first, an adapter for those types is not consulted here.
	 */
	public void processProperty(Field field, PropertyField propertyField, Object entity, PlistPath parent) throws PlistParseException {
		field.setAccessible(true);

		if(field.getType() == String.class){
			try{
				field.set(entity, reader.getString(propertyField.name(), PlistPath.forProperty(propertyField, parent)));
			}catch( PlistParseException e ) {
				if(propertyField.required()){
					throw new PlistParseException("[Property] at " + parent + " for " + propertyField + " " + e.getMessage(), e);
				}
				System.out.println("Can't process property\n at " + parent + "\n for " + propertyField.name());
			}catch( IllegalArgumentException e ) {}
			  catch( IllegalAccessException e ) {}

		}else if (field.getType() == boolean.class || field.getType() == Boolean.class) {
			try{
				// stringCompatibility is passed through to the reader for the boolean and numeric
				// reads.
				field.set(entity, reader.getBoolean(propertyField.name(), PlistPath.forProperty(propertyField, parent), propertyField.stringCompatibility() ));
			}catch( PlistParseException e ) {
				if(propertyField.required()){
					throw new PlistParseException("[Property] at " + parent + " for " + propertyField + " " + e.getMessage(), e);
				}
				System.out.println("Can't process property\n at " + parent + "\n for " + propertyField.name());
			}catch( IllegalArgumentException e ) {}
			  catch( IllegalAccessException e ) {}

		}else if (field.getType() == int.class || field.getType() == Integer.class) {
			try{
				field.set(entity, reader.getInt(propertyField.name(), PlistPath.forProperty(propertyField, parent), propertyField.stringCompatibility() ));
			}catch( PlistParseException e ) {
				if(propertyField.required()){
					throw new PlistParseException("[Property] at " + parent + " for " + propertyField + " " + e.getMessage(), e);
				}
				System.out.println("Can't process property\n at " + parent + "\n for " + propertyField.name());
			}catch( IllegalArgumentException e ) {}
			  catch( IllegalAccessException e ) {}

		}else if (field.getType() == float.class || field.getType() == Float.class) {
			try{
				field.set(entity, reader.getFloat(propertyField.name(), PlistPath.forProperty(propertyField, parent), propertyField.stringCompatibility() ));
			}catch( PlistParseException e ) {
				if(propertyField.required()){
					throw new PlistParseException("[Property] at " + parent + " for " + propertyField + " " + e.getMessage(), e);
				}
				System.out.println("Can't process property\n at " + parent + "\n for " + propertyField.name());
			}catch( IllegalArgumentException e ) {}
			  catch( IllegalAccessException e ) {}

		}else if (field.getType() == double.class || field.getType() == Double.class) {
			try{
				field.set(entity, reader.getDouble(propertyField.name(), PlistPath.forProperty(propertyField, parent), propertyField.stringCompatibility() ));
			}catch( PlistParseException e ) {
				if(propertyField.required()){
					throw new PlistParseException("[Property] at " + parent + " for " + propertyField + " " + e.getMessage(), e);
				}
				System.out.println("Can't process property\n at " + parent + "\n for " + propertyField.name());
			}catch( IllegalArgumentException e ) {}
			  catch( IllegalAccessException e ) {}

		}else if (TypeAdapters.hasAdapter(field.getType())) {
			try{
				Object propertyValue = reader.getObject(propertyField.name(), PlistPath.forProperty(propertyField, parent));
				field.set(entity, TypeAdapters.convert(propertyValue, field.getType()));
			}catch( Exception e ) {
				if(propertyField.required()){
					throw new PlistParseException("[Property TypeAdapter failed] at " + parent + " for " + propertyField + " " + e.getMessage(), e);
				}
				System.out.println("Can't process property with TypeAdapters\n at " + parent + "\n for " + propertyField.name());
			}

		}else if (field.getType() == Object.class) {
			try{
				field.set(entity, reader.getObject(propertyField.name(), PlistPath.forProperty(propertyField, parent)));
			}catch( PlistParseException e ) {
				if(propertyField.required()){
					throw new PlistParseException("[Property] " + parent + " " + propertyField + " " + e.getMessage(), e);
				}
				System.out.println("Can't process property: " + propertyField.name());

			}catch( IllegalArgumentException e ) {}
			  catch( IllegalAccessException e ) {}
		}else{
			// Other field types fail only when required; optional ones leave the field unset.
			if(propertyField.required()){
				throw new PlistParseException("[Property] at " + parent + " for " + propertyField + " - unsupported type");
			}
			System.out.println("Can't process property (unsupported type): " + propertyField.name());
		}
	}

	/**
	 * Treats a plist dictionary as a list: each value becomes an element of the field's collection
	 * and the keys are dropped, with element order following dict.keySet().
	 */
	public void processQuasiArray(Field field, QuasiArrayField quasiArrayField, Object entity, PlistPath parent) throws PlistParseException {
		field.setAccessible(true);
		PlistPath path = PlistPath.forQuasiArray(quasiArrayField, parent);

		try{
			// As in processArray, an optional missing dictionary is printed here and again by the
			// failing second lookup below.
			reader.getDict(quasiArrayField.name(), path);
		}catch (PlistParseException e) {
			if(quasiArrayField.required()){
				throw new PlistParseException("[QuasiArray Missing] " + parent + " " + quasiArrayField
						+ " " + e.getMessage(), e);
			}
			System.out.println("[QuasiArray Missing] " + parent + " " + quasiArrayField
					+ " " + e.getMessage());
		}

		try {
			Collection coll = CollectionFactory.createCollection( field );
			PlistDict dict = reader.getDict(quasiArrayField.name(), path);

			for(String key : dict.keySet()){
				PlistValue v = dict.getValue(key);
				// Unlike processArray, each element has its own handler, so when not strict even a
				// failing nested binder skips only that element; when strict the error goes to the
				// outer handlers and the field is not assigned.
				try{
					Class elemType = quasiArrayField.clazz();

					if(quasiArrayField.dictionary() && elemType != Object.class){
						if(v instanceof PlistDict){
							PlistDict itemDict = (PlistDict) v;
							AnnotationBinder ad = new AnnotationBinder(itemDict);
							Object inst = ad.createAt( elemType, new PlistPath("") );
							coll.add(inst);
						}else{
							if(quasiArrayField.strict()){
								throw new PlistParseException("QuasiArray element '" + key + "' is not a dictionary! at " + parent + " for " + quasiArrayField);
							}
							System.out.println("[Skipping non-strict QuasiArray Element '"+ key +"' (not a dictionary)]\n at " + parent + "\n for " + quasiArrayField);
						}
					}else{
						if(elemType != Object.class){
							Object value = TypeAdapters.convert(v.toJavaObject(), elemType);
							if(value != null){
								coll.add(value);
							}else{
								if(quasiArrayField.strict()){
									throw new PlistParseException("[QuasiArray Parse Error - can't cast element '" + key + "'] at " + parent + " for " + quasiArrayField);
								}else{
									System.out.println("[Skipping non-strict QuasiArray Element '"+ key +"' (can't cast)]\n at " + parent + "\n for " + quasiArrayField);
								}
							}
						}else{
							coll.add( v.toJavaObject() );
						}
					}
				}catch (Exception e) {
					if(quasiArrayField.strict()){
						throw e;
					}
					System.out.println("[Skipping non-strict QuasiArray Element]\n at " + parent + "\n for " + quasiArrayField
							+ " " + e.getMessage());
				}
			}
			// Assigned only after every key has been visited.
			field.set(entity, coll);
		}catch( PlistParseException e ) {
			if(quasiArrayField.required()){
				throw new PlistParseException("[QuasiArray Parse Error] " + parent + " " + quasiArrayField
						+ " " + e.getMessage(), e);
			}
			System.out.println("[QuasiArray Parse Error]\n at " + parent + "\n for " + quasiArrayField
					+ " " + e.getMessage());
		} catch( Exception e ) {
			if(quasiArrayField.required()){
				throw new PlistParseException("Can't process QuasiArray: " + quasiArrayField.name() + " ; info: " + e.getMessage(), e);
			}
			System.out.println("Can't process QuasiArray: " + quasiArrayField.name() + " ; info: " + e.getMessage());
		}

	}

	/**
	 * Same flow as processQuasiArray, but each surviving value is stored under its plist key in a
	 * map made by MapFactory, so keys are kept and skipped entries are simply absent.
	 */
	public void processQuasiMap(Field field, QuasiMapField quasiMapField, Object entity, PlistPath parent) throws PlistParseException {
		field.setAccessible(true);
		PlistPath path = PlistPath.forQuasiMap(quasiMapField, parent);

		try{
			reader.getDict(quasiMapField.name(), path);
		}catch (PlistParseException e) {
			if(quasiMapField.required()){
				throw new PlistParseException("[QuasiMap Missing] at " + parent + " for " + quasiMapField
						+ " " + e.getMessage(), e);
			}
			System.out.println("[QuasiMap Missing]\n at " + parent
					+ "\n for " + quasiMapField + " " + e.getMessage());
		}

		try {
			Map map = MapFactory.createMap(field);
			PlistDict dict = reader.getDict(quasiMapField.name(), path);

			for(String key : dict.keySet()){
				PlistValue v = dict.getValue(key);
				try{
					Class elemType = quasiMapField.clazz();

					if(quasiMapField.dictionary() && elemType != Object.class){
						if(v instanceof PlistDict){
							PlistDict itemDict = (PlistDict) v;
							AnnotationBinder ad = new AnnotationBinder(itemDict);
							Object inst = ad.createAt( elemType, new PlistPath("") );
							map.put(key, inst);
						}else{
							if(quasiMapField.strict()){
								throw new PlistParseException("QuasiMap element '" + key + "' is not a dictionary!");
							}
							System.out.println("[Skipping non-strict QuasiMap Element (not a dictionary)]\n at " + parent + "\n for " + quasiMapField);
						}
					}else{
						if(elemType != Object.class){
							Object value = TypeAdapters.convert(v.toJavaObject(), elemType);
							if(value != null){
								map.put(key, value);
							}else{
								if(quasiMapField.strict()){
									throw new PlistParseException("[QuasiMap Parse Error - can't cast value] at " + parent + " for " + quasiMapField);
								}else{
									System.out.println("[Skipping non-strict QuasiMap Element (can't cast)]\n at " + parent + "\n for " + quasiMapField);
								}
							}
						}else{
							map.put(key, v.toJavaObject());
						}
					}
				}catch (Exception e) {
					if(quasiMapField.strict()){
						throw e;
					}
					System.out.println("[Skipping non-strict QuasiMap Element]\n at " + parent + "\n for " + quasiMapField
							+ " " + e.getMessage());
				}
			}
			field.set(entity, map);
		}catch( PlistParseException e ) {
			if(quasiMapField.required()){
				throw new PlistParseException("[QuasiMap Parse Error] at " + parent + " for " + quasiMapField
						+ " " + e.getMessage(), e);
			}
			System.out.println("[QuasiMap Parse Error]\n at " + parent + "\n for " + quasiMapField + " " + e.getMessage());
		} catch( Exception e ) {
			if(quasiMapField.required()){
				throw new PlistParseException("Can't process QuasiMap for " + quasiMapField.name()
						+ " ; info: " + e.getMessage(), e);
			}
			System.out.println("Can't process QuasiMap for " + quasiMapField.name()
					+ " ; info: " + e.getMessage());
		}

	}

	/**
	 * Starts binding at the root of the accessor's dictionary, using an empty path.
	 */
	public Object create(Class clazz) throws PlistParseException {
		return createAt(clazz, new PlistPath(""));
	}

	/**
	 * Instantiates clazz through ReflectionUtils and fills it from this binder's dictionary below
	 * parent; an instantiation failure is reported without the original exception as its cause.
	 */
	public Object createAt(Class clazz, PlistPath parent) throws PlistParseException {
		Object o;
		try {
			o = ReflectionUtils.newInstanceOf( clazz );
		} catch( Exception e ) {
			throw new PlistParseException("Can't instantiate type - " + clazz.getCanonicalName());
		}
		populateFields( clazz, o, parent );
		return o;
	}

	/**
	 * clazz selects the declared fields to read and target receives the values; processDictionary
	 * passes the field's declared type here. The loop covers clazz and each superclass up to
	 * Object, subclass fields first, private ones included, and a field with several recognised
	 * annotations is processed once for each.
	 */
	public void populateFields(Class clazz, Object target, PlistPath parent) throws PlistParseException {

		Class current = clazz;
		do{
			for( Field field : current.getDeclaredFields() ) {
				Annotation[] annos = field.getAnnotations();

				for( Annotation annotation : annos ) {
					processAnnotation( field, annotation, target, parent );
				}
			}
		}while((current = current.getSuperclass()) != null);
	}

	/**
	 * Unrecognised annotations match no branch and are ignored, so other annotations on a field do
	 * no harm.
	 */
	public void processAnnotation(Field field, Annotation annotation, Object target, PlistPath parent) throws PlistParseException{
		if(annotation instanceof PropertyField) {
			PropertyField propertyField = (PropertyField) annotation;
			processProperty( field, propertyField, target, parent );

		}else if(annotation instanceof DictionaryField) {
			DictionaryField dictionaryField = (DictionaryField) annotation;
			processDictionary( field, dictionaryField, target, parent );

		}else if(annotation instanceof ArrayField) {
			ArrayField arrayField = (ArrayField) annotation;
			processArray( field, arrayField, target, parent );

		}else if(annotation instanceof QuasiArrayField) {
			QuasiArrayField qArrayField = (QuasiArrayField) annotation;
			processQuasiArray( field, qArrayField, target, parent );

		}else if(annotation instanceof QuasiMapField) {
			QuasiMapField quasiMapField = (QuasiMapField) annotation;
			processQuasiMap(field, quasiMapField, target, parent);
		}
	}
}
