/*
 * Gson adapter that reads and writes a Meta object with the keys api_version, last_updated and
 * canonical. read walks the object one key at a time and keeps the last value seen for each known
 * key. It skips the values of unknown keys and builds a Meta from whatever was found. A null
 * reader or any exception during reading makes it return null. write delegates to writeMeta, which
 * emits the three keys in fixed order, or a JSON null when the Meta is null.
 */
package app.selritia.mapper;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.sylavel.selritia.models.pojo.Meta;

import kotlin.jvm.internal.Intrinsics;

public final class MetaTypeAdapter extends TypeAdapter<Meta> {
    @Override // com.google.gson.TypeAdapter
    public Meta read(JsonReader jsonReader) {
        Meta meta;
        try {
            if (jsonReader != null) {
                jsonReader.beginObject();
                String apiVersion = null;
                Integer lastUpdated = null;
                String canonical = null;
                String name = null;
                while (jsonReader.hasNext()) {
                    // A key is read only when a name token is next. name then stays set while the
                    // value after it is handled.
                    if (jsonReader.peek().equals(JsonToken.NAME)) {
                        name = jsonReader.nextName();
                    }
                    if (Intrinsics.areEqual("api_version", name)) {
                        // An explicit JSON null has to be consumed with nextNull, which leaves
                        // apiVersion at its previous value.
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            jsonReader.nextNull();
                        } else {
                            apiVersion = jsonReader.nextString();
                        }
                    }
                    if (Intrinsics.areEqual("last_updated", name)) {
                        jsonReader.peek();
                        // last_updated must fit in an int; a longer number or a non-number is
                        // skipped and leaves last_updated null.
                        try {
                            // A JSON string holding an int, such as "42", is also accepted here.
                            lastUpdated = Integer.valueOf(jsonReader.nextInt());
                        } catch (NumberFormatException | IllegalStateException notInt) {
                            jsonReader.skipValue();
                        }
                    }
                    if (Intrinsics.areEqual("canonical", name)) {
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            jsonReader.nextNull();
                        } else {
                            canonical = jsonReader.nextString();
                        }
                    }
                    // Values of unknown keys must be consumed, or the loop never advances
                    if (!Intrinsics.areEqual("api_version", name) && !Intrinsics.areEqual("last_updated", name) && !Intrinsics.areEqual("canonical", name)) {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Keys missing from the object leave their fields null in the new Meta.
                meta = new Meta(apiVersion, lastUpdated, canonical);
            } else {
                meta = null;
            }
            return meta;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * A null meta writes a JSON null.
     */
    public void writeMeta(JsonWriter jsonWriter, Meta meta) {
        try {
            // With a null writer every step is skipped, so nothing is written.
            if (meta != null) {
                if (jsonWriter != null) {
                    jsonWriter.beginObject();
                }
                if (jsonWriter != null) {
                    jsonWriter.name("api_version");
                }
                if (jsonWriter != null) {
                    jsonWriter.value(meta.getApiVersion());
                }
                if (jsonWriter != null) {
                    jsonWriter.name("last_updated");
                }
                if (jsonWriter != null) {
                    jsonWriter.value(meta.getLastUpdated());
                }
                if (jsonWriter != null) {
                    jsonWriter.name("canonical");
                }
                if (jsonWriter != null) {
                    jsonWriter.value(meta.getCanonical());
                }
                if (jsonWriter != null) {
                    jsonWriter.endObject();
                }
            } else if (jsonWriter != null) {
                jsonWriter.nullValue();
            }
        } catch (Throwable thrown) {
            // The caught Throwable leaves unchanged, IOException included. The throw keyword here
            // is a formality because rethrow$ never returns.
            throw rethrow$(thrown);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, Meta meta) {
        writeMeta(jsonWriter, meta);
    }

    // Rethrows checked I/O exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is, without
        // wrapping.
        throw (T) thrown;
    }
}
