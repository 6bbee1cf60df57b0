/*
 * Holds an optional path, caption and route as an immutable value for kotlinx.serialization. The
 * serialized element order is path, caption, route (indexes 0, 1, 2), which differs from the field
 * declaration order. The bitmask constructor, writeSelf, the descriptor and deserialize all follow
 * the element order. DomainSectionDetailsSerializer reads each key into a local, tracks the keys
 * present in a bitmask and builds the object through that constructor, while writeSelf writes the
 * non-null fields back. The companion returns the single serializer instance.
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
public final class DomainSectionDetails {
    public static final DomainSectionDetailsCompanion Companion = new DomainSectionDetailsCompanion((DefaultConstructorMarker) null);
    private final String path;
    private final String route;
    private final String caption;

    // Each bit of seen marks a field that was present in the decoded input
    public DomainSectionDetails(int seen, String path, String caption, String route, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is path, bit 2 caption and bit 4 route, matching element indexes 0, 1 and 2. A
        // clear bit forces null, so for seen = 5 only path and route are taken from the arguments.
        if ((seen & 1) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
        if ((seen & 2) == 0) {
            this.caption = null;
        } else {
            this.caption = caption;
        }
        if ((seen & 4) == 0) {
            this.route = null;
        } else {
            this.route = route;
        }
    }

    public static final void writeSelf(DomainSectionDetails self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A field equal to its null default is skipped unless the encoder asks for defaults. The
        // indexes must stay in step with the descriptor's addElement order, not the field
        // declaration order.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.path != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.path);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || self.caption != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.caption);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || self.route != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, self.route);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainSectionDetails)) {
            return false;
        }
        DomainSectionDetails domainSectionDetails = (DomainSectionDetails) obj;
        if (!Intrinsics.areEqual(this.path, domainSectionDetails.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, domainSectionDetails.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, domainSectionDetails.route)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.path;
        int i = 0;
        // Folds the three hashes as ((path * 31) + caption) * 31 + route, with null counting as 0.
        // Path "a" alone gives 97 * 31 * 31 = 93217, while route "a" alone gives 97, so the order
        // of fields changes the result.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.caption;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.route;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "DomainSectionDetails(path=" + this.path + ", caption=" + this.caption + ", route=" + this.route + ")";
    }

    public static final class DomainSectionDetailsCompanion {
        private DomainSectionDetailsCompanion() {
        }

        public DomainSectionDetailsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return DomainSectionDetailsSerializer.INSTANCE;
        }
    }

    public static final class DomainSectionDetailsSerializer implements GeneratedSerializer {
        public static final DomainSectionDetailsSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private DomainSectionDetailsSerializer() {
        }

        static {
            // The singleton is assigned before the descriptor is created because the descriptor
            // keeps a reference to it. The count 3 must match the number of addElement calls.
            DomainSectionDetailsSerializer domainSectionDetailsSerializer = new DomainSectionDetailsSerializer();
            INSTANCE = domainSectionDetailsSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sylavel.handset.model.search.DomainSectionDetails", domainSectionDetailsSerializer, 3);
            // Each element is flagged optional, so a missing key leaves its field null. This call
            // order fixes the indexes as path 0, caption 1 and route 2.
            pluginGeneratedSerialDescriptor.addElement("path", true);
            pluginGeneratedSerialDescriptor.addElement("caption", true);
            pluginGeneratedSerialDescriptor.addElement("route", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, listed in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public DomainSectionDetails deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean z = true;
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            // Sequential mode reads all three elements in index order and sets the mask to 7,
            // marking all present. It then moves path into str3 and caption into str2, leaving
            // route in str, so both branches end with the variable roles the constructor call
            // expects.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                String str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                i = 7;
                str3 = str4;
                str2 = str5;
            } else {
                // Non-sequential mode loops until decodeElementIndex returns -1. During the loop
                // str holds path and str3 holds route; each hit stores its value, passing the
                // earlier one back as the previous value, and ORs in its bit.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                        i |= 4;
                    } else {
                        // An index past 2 is treated as an unknown field and aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // From here on str3 holds the path and str the route
                String str6 = str3;
                str3 = str;
                str = str6;
            }
            beginStructure.endStructure(descriptor2);
            // Arguments go in constructor order path, caption, route, and the mask decides which
            // are kept. For input holding only a caption, i = 2, so path and route become null.
            return new DomainSectionDetails(i, str3, str2, str, (SerializationConstructorMarker) null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DomainSectionDetails domainSectionDetails) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Wraps writeSelf in the same beginStructure/endStructure framing and descriptor that
            // deserialize reads with.
            DomainSectionDetails.writeSelf(domainSectionDetails, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for the serializer interface; a value of any other type fails at the
            // cast.
            serialize(encoder, (DomainSectionDetails) obj);
        }
    }
}
