/*
 * Holds an optional domain and link as an immutable value that kotlinx.serialization formats can
 * read and write. CanonicalSerializer decodes each key into a local and records which keys arrived
 * in a bitmask, then hands both to the bitmask constructor. Encoding goes through writeSelf, which
 * drops null fields unless the encoder asks for defaults. Companion.serializer() returns the
 * single serializer instance, and equals, hashCode and toString compare and print both fields.
 */
package model.search;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Canonical {

	// Each bit of seen marks a field that was present in the decoded input
	public Canonical(int seen, String domain, String link, SerializationConstructorMarker serializationConstructorMarker) {
		// Bit 1 is the domain and bit 2 the link. A clear bit leaves the field null whatever
		// argument was passed, so an absent key and an explicit null end up the same.
		if ((seen & 1) == 0) {
			this.domain = null;
		} else {
			this.domain = domain;
		}
		if ((seen & 2) == 0) {
			this.link = null;
		} else {
			this.link = link;
		}
	}

	public static final CanonicalCompanion Companion = new CanonicalCompanion( null);
	private final String domain;
	private final String link;


	public static final void writeSelf(Canonical self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
		// Null is the default for both fields, so a null field is written only when the encoder is
		// set to encode defaults, while a non-null one is always written. Element indexes 0 and 1
		// must match the order of the addElement calls in the descriptor.
		if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.domain != null) {
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.domain);
		}
		if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || self.link != null) {
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.link);
		}
	}

	public final String getLink() {
		return this.link;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Canonical)) {
			return false;
		}
		Canonical canonical = (Canonical) obj;
		if (!Intrinsics.areEqual(this.domain, canonical.domain)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.link, canonical.link)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String str = this.domain;
		int i = 0;
		// Combines as domainHash * 31 + linkHash, with null counting as 0. For domain null and
		// link "a" this gives 0 * 31 + 97 = 97.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.link;
		if (str2 != null) {
			i = str2.hashCode();
		}
		return hashCode + i;
	}

	@Override
	public String toString() {
		return "Canonical(domain=" + this.domain + ", link=" + this.link + ")";
	}

	public static final class CanonicalSerializer implements GeneratedSerializer {
		public static final CanonicalSerializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

		private CanonicalSerializer() {
		}

		static {
			// The instance is assigned before the descriptor is built because the descriptor keeps
			// a reference to this serializer. The count 2 must equal the number of addElement
			// calls.
			CanonicalSerializer canonicalSerializer = new CanonicalSerializer();
			INSTANCE = canonicalSerializer;
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sylavel.handset.model.search.Canonical", canonicalSerializer, 2);
			// The true flag marks the element optional, so input without the key still decodes and
			// the field stays null.
			pluginGeneratedSerialDescriptor.addElement("domain", true);
			pluginGeneratedSerialDescriptor.addElement("link", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		@Override
		public KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// Both children are nullable string serializers in descriptor order, so a null value
			// in the input is accepted.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
		}

		@Override
		public Canonical deserialize(Decoder decoder) {
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
			String str = null;
			String str2 = null;
			boolean z = true;
			int i = 0;
			// In sequential mode the format supplies every element in index order. Both are read
			// once and the mask is set to 3, marking domain and link present.
			if (beginStructure.decodeSequentially()) {
				StringSerializer stringSerializer = StringSerializer.INSTANCE;
				str = beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
				str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
				i = 3;
			} else {
				while (z) {
					// Otherwise keys arrive in any order and -1 ends the loop. Each known index
					// stores its value, with the value decoded so far passed back in as the
					// previous value, and sets its bit.
					int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
					if (decodeElementIndex == -1) {
						z = false;
					} else if (decodeElementIndex == 0) {
						str = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
						i |= 1;
					} else if (decodeElementIndex == 1) {
						str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
						i |= 2;
					} else {
						// An index other than 0 or 1 is reported as an unknown field rather than
						// skipped.
						throw new UnknownFieldException(decodeElementIndex);
					}
				}
			}
			beginStructure.endStructure(descriptor2);
			return new Canonical(i, str, str2, (SerializationConstructorMarker) null);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public void serialize(Encoder encoder, Canonical canonical) {
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
			// Field output is delegated to writeSelf inside the same beginStructure/endStructure
			// framing that deserialize uses when reading.
			writeSelf(canonical, beginStructure, descriptor2);
			beginStructure.endStructure(descriptor2);
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			// Bridge for the untyped interface method; an argument that is not a Canonical fails
			// with ClassCastException at this cast.
			serialize(encoder, (Canonical) obj);
		}
	}

	public static final class CanonicalCompanion {
		private CanonicalCompanion() {
		}

		public CanonicalCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public final KSerializer serializer() {
			return CanonicalSerializer.INSTANCE;
		}
	}
}
