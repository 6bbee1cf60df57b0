/*
 * Models search results as two kinds of item, a full story and a query suggestion, and converts
 * them to and from any kotlinx.serialization format. Each serializable class has a companion whose
 * serializer() returns a singleton serializer. That serializer builds a fixed element descriptor
 * once, reads elements into locals while recording a presence bitmask, and hands the mask to a
 * constructor that rejects missing required elements. Writing runs the other way through a static
 * writeSelf that emits elements by the same indices. Descriptor order, childSerializers order and
 * the index constants in deserialize and writeSelf must stay in step, since all of them address
 * elements by position.
 */
package model.search;

import com.algolia.search.model.ObjectID;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Base of Story and Suggestion; it holds no state of its own.
 */
public abstract class SearchItem {

    /**
     * Each constant carries a lowercase text form, kept in value and returned by getValue.
     */
    public enum ContentType2 {
        ARTICLE("article"),
        PODCAST("podcast"),
        AUDIO("audio"),
        VIDEO("video"),
        GALLERY("gallery");

        /**
         * Built once from values(), so the list follows declaration order, ARTICLE first and
         * GALLERY last.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return entries;
        }

        private final String value;

        ContentType2(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Wraps a single required section record; decoding fails unless dominantSection is present in
     * the input.
     */
    @Serializable
    public static final class DomainDetails {
        /**
         * The serialization library looks up this class's serializer here; serializer() hands back
         * the shared singleton rather than building a new one.
         */
        public static final DomainDetailsCompanion Companion = new DomainDetailsCompanion(null);
        private final DomainSectionDetails dominantSection;

        public static final class DomainDetailsCompanion {
            private DomainDetailsCompanion() {
            }

            public DomainDetailsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return DomainDetailsSerializer.INSTANCE;
            }
        }

        public static final class DomainDetailsSerializer implements GeneratedSerializer {
            public static final DomainDetailsSerializer INSTANCE = new DomainDetailsSerializer();
            /**
             * Filled in by the static block below; INSTANCE is declared above that block, so it
             * already exists when it is passed to the descriptor constructor.
             */
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sylavel.handset.model.search.SearchItem.DomainDetails", INSTANCE, 1);
                descriptor = pluginGeneratedSerialDescriptor;
                // false marks the element as required, so there is no default to fall back on when
                // it is absent.
                pluginGeneratedSerialDescriptor.addElement("dominantSection", false);
            }

            private DomainDetailsSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // One serializer per element, in index order; index 0 uses the section serializer,
                // not wrapped as nullable, because the element is required.
                return new KSerializer[]{DomainSectionDetails.DomainSectionDetailsSerializer.INSTANCE};
            }

            @Override
            public DomainDetails deserialize(Decoder decoder) {
                DomainSectionDetails domainSectionDetails;
                // Throws immediately if decoder is null, before any structure is opened.
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // i does double duty: it is the loop flag below and then the presence mask. On the
                // sequential path it stays 1, which happens to mean that element 0 was read.
                int i = 1;
                // Formats that report sequential decoding deliver every element in declaration
                // order, so the single element is read directly with no index lookup.
                if (compositeDecoder.decodeSequentially()) {
                    domainSectionDetails = (DomainSectionDetails) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DomainSectionDetails.DomainSectionDetailsSerializer.INSTANCE, null);
                } else {
                    domainSectionDetails = null;
                    int mask = 0;
                    while (i != 0) {
                        // Returns the next element's index, or -1 once the structure has no more
                        // elements.
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (index != -1) {
                            if (index == 0) {
                                // The previous value is passed in so a repeated key can be
                                // combined with what was read before; the result replaces it.
                                domainSectionDetails = (DomainSectionDetails) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DomainSectionDetails.DomainSectionDetailsSerializer.INSTANCE, domainSectionDetails);
                                mask |= 1;
                            } else {
                                // Any index other than 0 has no field in this class, so decoding
                                // stops with an error.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            i = 0;
                        }
                    }
                    // The loop has ended with i at 0, so i is reset to the presence mask: 1 if
                    // dominantSection appeared, 0 if not.
                    i = mask;
                }
                // Closes the structure opened above; it must come after every element has been
                // read.
                compositeDecoder.endStructure(serialDescriptor);
                // The constructor checks the mask, so input without dominantSection ends in a
                // missing-field exception rather than a null field.
                return new DomainDetails(i, domainSectionDetails, null);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public void serialize(Encoder encoder, DomainDetails value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                // Element writing lives in writeSelf, so serialize only opens and closes the
                // structure around it.
                DomainDetails.writeSelf(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                // Untyped entry point from the KSerializer interface; the cast throws
                // ClassCastException for anything other than DomainDetails.
                serialize(encoder, (DomainDetails) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // The class has no type parameters, so the interface's default answer is used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        /**
         * Used by deserialize: bit 0 of i says whether dominantSection was present. Example: i = 0
         * gives 1 != 0 and throws; i = 1 passes and the value is stored.
         */
        public DomainDetails(int i, DomainSectionDetails domainSectionDetails, SerializationConstructorMarker serializationConstructorMarker) {
            if (1 != (i & 1)) {
                // Reports the elements whose required bits are missing from i, using the
                // descriptor for their names.
                PluginExceptionsKt.throwMissingFieldException(i, 1, DomainDetailsSerializer.INSTANCE.getDescriptor());
            }
            this.dominantSection = domainSectionDetails;
        }

        public static final void writeSelf(DomainDetails domainDetails, CompositeEncoder output, SerialDescriptor serialDescriptor) {
            // Written with no null check or default test, because the element is required.
            output.encodeSerializableElement(serialDescriptor, 0, DomainSectionDetails.DomainSectionDetailsSerializer.INSTANCE, domainDetails.dominantSection);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DomainDetails)) {
                return false;
            }
            DomainDetails domainDetails = (DomainDetails) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first argument.
            if (!Intrinsics.areEqual(this.dominantSection, domainDetails.dominantSection)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, which compares only dominantSection.
            return this.dominantSection.hashCode();
        }

        @Override
        public String toString() {
            return "DomainDetails(dominantSection=" + this.dominantSection + ")";
        }
    }

    /**
     * Full search hit with thirteen optional elements and one required objectID; optional elements
     * missing from the input become null.
     */
    @Serializable
    public static final class Story extends SearchItem {
        public static final StoryCompanion Companion = new StoryCompanion(null);
        public static final int STABLE = 8;
        private final String byline;
        private final Canonical canonical;
        private final String domain;
        private final String headline;
        private final String imageUrl16x9;
        private final String imageUrl4x3;
        private final ObjectID objectID;
        /**
         * Read and written at element 12, whose serial name differs from this field's name, so
         * input must use the serial name.
         */
        private final DomainDetails newsSectionDetails;
        private final String primaryImageUrl;
        /**
         * Its serial name is all lowercase, standfirst, unlike the field.
         */
        private final String standFirst;
        private final String thumbnailImageUrl;
        private final String type;
        private final Long updatedDate;
        private final String link;

        public static final class StoryCompanion {
            private StoryCompanion() {
            }

            public StoryCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return StorySerializer.INSTANCE;
            }
        }

        public static final class StorySerializer implements GeneratedSerializer {
            public static final StorySerializer INSTANCE = new StorySerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Fourteen elements; the position of each addElement call fixes its index, which
                // deserialize, writeSelf and the constructor's bitmask all rely on.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sylavel.handset.model.search.SearchItem.Story", INSTANCE, 14);
                descriptor = pluginGeneratedSerialDescriptor;
                // true marks an element optional: when it is missing, the constructor stores null.
                pluginGeneratedSerialDescriptor.addElement("type", true);
                pluginGeneratedSerialDescriptor.addElement("headline", true);
                pluginGeneratedSerialDescriptor.addElement("imageUrl4x3", true);
                pluginGeneratedSerialDescriptor.addElement("imageUrl16x9", true);
                pluginGeneratedSerialDescriptor.addElement("thumbnailImageUrl", true);
                pluginGeneratedSerialDescriptor.addElement("primaryImageUrl", true);
                // The key is lowercase standfirst while the field is standFirst, so input keys
                // must be lowercase to fill it.
                pluginGeneratedSerialDescriptor.addElement("standfirst", true);
                pluginGeneratedSerialDescriptor.addElement("updatedDate", true);
                pluginGeneratedSerialDescriptor.addElement("byline", true);
                pluginGeneratedSerialDescriptor.addElement("canonical", true);
                pluginGeneratedSerialDescriptor.addElement("link", true);
                pluginGeneratedSerialDescriptor.addElement("domain", true);
                // Index 12 feeds the newsSectionDetails field even though this serial name is not
                // the field name.
                pluginGeneratedSerialDescriptor.addElement("skynews.com.au", true);
                // The only required element, at index 13; decoding without it fails.
                pluginGeneratedSerialDescriptor.addElement("objectID", false);
            }

            private StorySerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Indices 0 to 12 are wrapped as nullable so null values decode; index 13 uses
                // ObjectID's own serializer, unwrapped, because the id is required.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Canonical.CanonicalSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DomainDetails.DomainDetailsSerializer.INSTANCE), ObjectID.Companion};
            }

            @Override
            public Story deserialize(Decoder decoder) {
                ObjectID objectID;
                String type;
                Long updatedDate;
                String link;
                Canonical canonical;
                String byline;
                String standFirst;
                String primaryImageUrl;
                String thumbnailImageUrl;
                String imageUrl16x9;
                String imageUrl4x3;
                String headline;
                DomainDetails newsSectionDetails;
                String domain;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                // Opens the composite structure; every path below must reach endStructure on the
                // same decoder.
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // Presence mask with one bit per element index, bit n worth 2 to the power n.
                int i = 0;
                // Sequential formats deliver all fourteen elements in order, so each is read by
                // its fixed index without asking for the next index.
                if (compositeDecoder.decodeSequentially()) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                    headline = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                    imageUrl4x3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                    imageUrl16x9 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                    thumbnailImageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                    primaryImageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                    standFirst = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                    updatedDate = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, null);
                    byline = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                    canonical = (Canonical) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, Canonical.CanonicalSerializer.INSTANCE, null);
                    link = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                    domain = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
                    newsSectionDetails = (DomainDetails) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, DomainDetails.DomainDetailsSerializer.INSTANCE, null);
                    objectID = (ObjectID) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, ObjectID.Companion, null);
                    // 16383 is 2^14 - 1, bits 0 through 13 all set, so the constructor keeps every
                    // value read.
                    i = 16383;
                } else {
                    // Every local starts null so elements the input omits stay null; each case
                    // below sets the bit matching its own index.
                    boolean reading = true;
                    type = null;
                    headline = null;
                    imageUrl4x3 = null;
                    imageUrl16x9 = null;
                    thumbnailImageUrl = null;
                    primaryImageUrl = null;
                    standFirst = null;
                    updatedDate = null;
                    byline = null;
                    canonical = null;
                    link = null;
                    domain = null;
                    newsSectionDetails = null;
                    objectID = null;
                    while (reading) {
                        // -1 ends the loop; 0 to 13 select an element; anything else is rejected
                        // by the default branch.
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                // Passing the prior value lets a repeated key combine with the
                                // earlier read; the new result replaces the local.
                                type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
                                i |= 1;
                                break;
                            case 1:
                                headline = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, headline);
                                i |= 2;
                                break;
                            case 2:
                                imageUrl4x3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, imageUrl4x3);
                                i |= 4;
                                break;
                            case 3:
                                imageUrl16x9 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, imageUrl16x9);
                                i |= 8;
                                break;
                            case 4:
                                thumbnailImageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, thumbnailImageUrl);
                                i |= 16;
                                break;
                            case 5:
                                primaryImageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, primaryImageUrl);
                                i |= 32;
                                break;
                            case 6:
                                standFirst = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, standFirst);
                                i |= 64;
                                break;
                            case 7:
                                updatedDate = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, updatedDate);
                                i |= 128;
                                break;
                            case 8:
                                byline = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, byline);
                                i |= 256;
                                break;
                            case 9:
                                canonical = (Canonical) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, Canonical.CanonicalSerializer.INSTANCE, canonical);
                                i |= 512;
                                break;
                            case 10:
                                link = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, link);
                                i |= 1024;
                                break;
                            case 11:
                                domain = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, domain);
                                i |= 2048;
                                break;
                            case 12:
                                newsSectionDetails = (DomainDetails) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, DomainDetails.DomainDetailsSerializer.INSTANCE, newsSectionDetails);
                                i |= 4096;
                                break;
                            case 13:
                                // Example: input holding only headline and objectID leaves i = 2 |
                                // 8192 = 8194.
                                objectID = (ObjectID) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, ObjectID.Companion, objectID);
                                i |= 8192;
                                break;
                            default:
                                // An index outside 0 to 13 has no matching field, so decoding
                                // fails.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // Closes the structure only after the loop or the sequential reads have consumed
                // every element.
                compositeDecoder.endStructure(serialDescriptor);
                // The mask travels with the values so the constructor can apply presence rules.
                return new Story(i, type, headline, imageUrl4x3, imageUrl16x9, thumbnailImageUrl, primaryImageUrl, standFirst, updatedDate, byline, canonical, link, domain, newsSectionDetails, objectID, null);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public void serialize(Encoder encoder, Story value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                Story.writeSelf(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Story) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        // Bit n of i is set when element n was present in the decoded input.
        public Story(int i, String type, String headline, String imageUrl4x3, String imageUrl16x9, String thumbnailImageUrl, String primaryImageUrl, String standFirst, Long updatedDate, String byline, Canonical canonical, String link, String domain, DomainDetails domainDetails, ObjectID objectID, SerializationConstructorMarker serializationConstructorMarker) {
            // SearchItem's no-argument constructor is private, so the marker overload is called
            // with null.
            super((DefaultConstructorMarker) null);
            // objectID is bit 13, worth 8192. Example: i = 8194 passes; i = 2 gives 2 & 8192 = 0
            // and throws a missing-field exception.
            if (8192 != (i & 8192)) {
                PluginExceptionsKt.throwMissingFieldException(i, 8192, StorySerializer.INSTANCE.getDescriptor());
            }
            // For each optional element an unset bit stores null instead of the argument, so an
            // absent key and a key sent as null end up the same.
            if ((i & 1) != 0) {
                this.type = type;
            } else {
                this.type = null;
            }
            if ((i & 2) != 0) {
                this.headline = headline;
            } else {
                this.headline = null;
            }
            if ((i & 4) != 0) {
                this.imageUrl4x3 = imageUrl4x3;
            } else {
                this.imageUrl4x3 = null;
            }
            if ((i & 8) != 0) {
                this.imageUrl16x9 = imageUrl16x9;
            } else {
                this.imageUrl16x9 = null;
            }
            if ((i & 16) != 0) {
                this.thumbnailImageUrl = thumbnailImageUrl;
            } else {
                this.thumbnailImageUrl = null;
            }
            if ((i & 32) != 0) {
                this.primaryImageUrl = primaryImageUrl;
            } else {
                this.primaryImageUrl = null;
            }
            if ((i & 64) != 0) {
                this.standFirst = standFirst;
            } else {
                this.standFirst = null;
            }
            if ((i & 128) != 0) {
                this.updatedDate = updatedDate;
            } else {
                this.updatedDate = null;
            }
            if ((i & 256) != 0) {
                this.byline = byline;
            } else {
                this.byline = null;
            }
            if ((i & 512) != 0) {
                this.canonical = canonical;
            } else {
                this.canonical = null;
            }
            if ((i & 1024) != 0) {
                this.link = link;
            } else {
                this.link = null;
            }
            if ((i & 2048) != 0) {
                this.domain = domain;
            } else {
                this.domain = null;
            }
            if ((i & 4096) != 0) {
                this.newsSectionDetails = domainDetails;
            } else {
                this.newsSectionDetails = null;
            }
            // No bit test here: the check above has already thrown if objectID was absent.
            this.objectID = objectID;
        }

        /**
         * Writes elements in index order. An optional element is written when it is non-null or
         * when the format asks for default values to be encoded, so with that setting off, null
         * fields are left out of the output entirely.
         */
        public static final void writeSelf(Story story, CompositeEncoder output, SerialDescriptor serialDescriptor) {
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || story.type != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, story.type);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || story.headline != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, story.headline);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || story.imageUrl4x3 != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, story.imageUrl4x3);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || story.imageUrl16x9 != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, story.imageUrl16x9);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || story.thumbnailImageUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, story.thumbnailImageUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || story.primaryImageUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, story.primaryImageUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || story.standFirst != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, story.standFirst);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || story.updatedDate != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, story.updatedDate);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || story.byline != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, story.byline);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || story.canonical != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, Canonical.CanonicalSerializer.INSTANCE, story.canonical);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || story.link != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, story.link);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || story.domain != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, story.domain);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || story.newsSectionDetails != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, DomainDetails.DomainDetailsSerializer.INSTANCE, story.newsSectionDetails);
            }
            // objectID is written unconditionally, read through the getter.
            output.encodeSerializableElement(serialDescriptor, 13, ObjectID.Companion, story.getObjectID());
        }

        public final String getByline() {
            return this.byline;
        }

        public final Canonical getCanonical() {
            return this.canonical;
        }

        public final String getHeadline() {
            return this.headline;
        }

        public final String getImageUrl16x9() {
            return this.imageUrl16x9;
        }

        public final String getImageUrl4x3() {
            return this.imageUrl4x3;
        }

        public ObjectID getObjectID() {
            return this.objectID;
        }

        public final String getPrimaryImageUrl() {
            return this.primaryImageUrl;
        }

        public final String getThumbnailImageUrl() {
            return this.thumbnailImageUrl;
        }

        public final String getType() {
            return this.type;
        }

        public final Long getUpdatedDate() {
            return this.updatedDate;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Story)) {
                return false;
            }
            // Compares all fourteen fields in declaration order; the first mismatch returns false.
            Story story = (Story) obj;
            if (!Intrinsics.areEqual(this.type, story.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.headline, story.headline)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl4x3, story.imageUrl4x3)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl16x9, story.imageUrl16x9)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnailImageUrl, story.thumbnailImageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.primaryImageUrl, story.primaryImageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.standFirst, story.standFirst)) {
                return false;
            }
            // The Long values are compared with equals, not by reference, through areEqual.
            if (!Intrinsics.areEqual(this.updatedDate, story.updatedDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.byline, story.byline)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.canonical, story.canonical)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.link, story.link)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.domain, story.domain)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newsSectionDetails, story.newsSectionDetails)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.objectID, story.objectID)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in the same order as equals, multiplying by 31 after each and
            // counting null as 0. Example with only objectID set: every step yields 0, so the
            // result is objectID.hashCode().
            String typeValue = this.type;
            // Holds the newsSectionDetails hash and stays 0 when that field is null.
            int i = 0;
            int hashCode = (typeValue == null ? 0 : typeValue.hashCode()) * 31;
            String headlineValue = this.headline;
            int hashCode2 = (hashCode + (headlineValue == null ? 0 : headlineValue.hashCode())) * 31;
            String imageUrl4x3Value = this.imageUrl4x3;
            int hashCode3 = (hashCode2 + (imageUrl4x3Value == null ? 0 : imageUrl4x3Value.hashCode())) * 31;
            String imageUrl16x9Value = this.imageUrl16x9;
            int hashCode4 = (hashCode3 + (imageUrl16x9Value == null ? 0 : imageUrl16x9Value.hashCode())) * 31;
            String thumbnailValue = this.thumbnailImageUrl;
            int hashCode5 = (hashCode4 + (thumbnailValue == null ? 0 : thumbnailValue.hashCode())) * 31;
            String primaryValue = this.primaryImageUrl;
            int hashCode6 = (hashCode5 + (primaryValue == null ? 0 : primaryValue.hashCode())) * 31;
            String standFirstValue = this.standFirst;
            int hashCode7 = (hashCode6 + (standFirstValue == null ? 0 : standFirstValue.hashCode())) * 31;
            Long updatedDateValue = this.updatedDate;
            int hashCode8 = (hashCode7 + (updatedDateValue == null ? 0 : updatedDateValue.hashCode())) * 31;
            String bylineValue = this.byline;
            int hashCode9 = (hashCode8 + (bylineValue == null ? 0 : bylineValue.hashCode())) * 31;
            Canonical canonicalValue = this.canonical;
            int hashCode10 = (hashCode9 + (canonicalValue == null ? 0 : canonicalValue.hashCode())) * 31;
            String linkValue = this.link;
            int hashCode11 = (hashCode10 + (linkValue == null ? 0 : linkValue.hashCode())) * 31;
            String domainValue = this.domain;
            int hashCode12 = (hashCode11 + (domainValue == null ? 0 : domainValue.hashCode())) * 31;
            DomainDetails domainDetails = this.newsSectionDetails;
            if (domainDetails != null) {
                i = domainDetails.hashCode();
            }
            // objectID is added last with no multiplier after it.
            return ((hashCode12 + i) * 31) + this.objectID.hashCode();
        }

        @Override
        public String toString() {
            String typeValue = this.type;
            String headlineValue = this.headline;
            String imageUrl4x3Value = this.imageUrl4x3;
            String imageUrl16x9Value = this.imageUrl16x9;
            String thumbnailValue = this.thumbnailImageUrl;
            String primaryValue = this.primaryImageUrl;
            String standFirstValue = this.standFirst;
            Long updatedDateValue = this.updatedDate;
            String bylineValue = this.byline;
            Canonical canonicalValue = this.canonical;
            String linkValue = this.link;
            String domainValue = this.domain;
            DomainDetails domainDetails = this.newsSectionDetails;
            ObjectID objectIDValue = this.objectID;
            // Field values are concatenated as is, so null fields print as the text null.
            return "Story(type=" + typeValue + ", headline=" + headlineValue + ", imageUrl4x3=" + imageUrl4x3Value + ", imageUrl16x9=" + imageUrl16x9Value + ", thumbnailImageUrl=" + thumbnailValue + ", primaryImageUrl=" + primaryValue + ", standFirst=" + standFirstValue + ", updatedDate=" + updatedDateValue + ", byline=" + bylineValue + ", canonical=" + canonicalValue + ", link=" + linkValue + ", domain=" + domainValue + ", newsSectionDetails=" + domainDetails + ", objectID=" + objectIDValue + ")";
        }
    }

    /**
     * A query suggestion with two required elements, query and objectID, and no optional ones.
     */
    @Serializable
    public static final class Suggestion extends SearchItem {
        public static final SuggestionCompanion Companion = new SuggestionCompanion(null);
        public static final int STABLE = 8;
        private final String query;
        private final ObjectID objectID;

        public static final class SuggestionCompanion {
            private SuggestionCompanion() {
            }

            public SuggestionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return SuggestionSerializer.INSTANCE;
            }
        }

        public static final class SuggestionSerializer implements GeneratedSerializer {
            public static final SuggestionSerializer INSTANCE = new SuggestionSerializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Both elements are required, at indices 0 and 1.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sylavel.handset.model.search.SearchItem.Suggestion", INSTANCE, 2);
                descriptor = pluginGeneratedSerialDescriptor;
                pluginGeneratedSerialDescriptor.addElement("query", false);
                pluginGeneratedSerialDescriptor.addElement("objectID", false);
            }

            private SuggestionSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // Index 0 is a plain String serializer, not nullable, since query is required.
                return new KSerializer[]{StringSerializer.INSTANCE, ObjectID.Companion};
            }

            @Override
            public Suggestion deserialize(Decoder decoder) {
                String query;
                ObjectID objectID;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // i is only the loop flag here; presence bits go into mask.
                int i = 1;
                int mask = 0;
                String readQuery = null;
                // Sequential formats deliver query then objectID in order, so both are read by
                // fixed index and mask becomes 3 at once.
                if (compositeDecoder.decodeSequentially()) {
                    query = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    objectID = (ObjectID) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ObjectID.Companion, null);
                    mask = 3;
                } else {
                    ObjectID readObjectID = null;
                    while (i != 0) {
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (index != -1) {
                            // Tested as index != 0 first, so index 0 lands in the else branch
                            // below and reads query.
                            if (index != 0) {
                                if (index == 1) {
                                    // Passing the previous id lets a repeated key combine with the
                                    // earlier read.
                                    readObjectID = (ObjectID) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ObjectID.Companion, readObjectID);
                                    mask |= 2;
                                } else {
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                // decodeStringElement reads a non-null string directly, with no
                                // serializer argument.
                                readQuery = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                                mask |= 1;
                            }
                        } else {
                            i = 0;
                        }
                    }
                    // Locals from the loop are copied into the variables the return statement
                    // uses.
                    objectID = readObjectID;
                    query = readQuery;
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Example: input with only query gives mask 1, and the constructor throws because
                // 1 & 3 != 3.
                return new Suggestion(mask, query, objectID, null);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public void serialize(Encoder encoder, Suggestion value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                Suggestion.writeSelf(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Suggestion) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        public Suggestion(int i, String query, ObjectID objectID, SerializationConstructorMarker serializationConstructorMarker) {
            super((DefaultConstructorMarker) null);
            // 3 has bits 0 and 1 set, so both query and objectID must have appeared.
            if (3 != (i & 3)) {
                PluginExceptionsKt.throwMissingFieldException(i, 3, SuggestionSerializer.INSTANCE.getDescriptor());
            }
            this.query = query;
            this.objectID = objectID;
        }

        public static final void writeSelf(Suggestion suggestion, CompositeEncoder output, SerialDescriptor serialDescriptor) {
            // Both elements are written unconditionally because neither is optional.
            output.encodeStringElement(serialDescriptor, 0, suggestion.query);
            output.encodeSerializableElement(serialDescriptor, 1, ObjectID.Companion, suggestion.getObjectID());
        }

        public ObjectID getObjectID() {
            return this.objectID;
        }

        public final String getQuery() {
            return this.query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Suggestion)) {
                return false;
            }
            Suggestion suggestion = (Suggestion) obj;
            // Compares query first, then objectID, returning false at the first mismatch.
            if (!Intrinsics.areEqual(this.query, suggestion.query)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.objectID, suggestion.objectID)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals: query's hash times 31, plus objectID's hash.
            return (this.query.hashCode() * 31) + this.objectID.hashCode();
        }

        @Override
        public String toString() {
            return "Suggestion(query=" + this.query + ", objectID=" + this.objectID + ")";
        }
    }

    /**
     * The no-argument form is private; callers go through the marker overload below.
     */
    private SearchItem() {
    }

    /**
     * The nested subclasses call this with a null marker; the argument is ignored and the private
     * constructor runs.
     */
    public SearchItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
