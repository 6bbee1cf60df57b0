// Stand-in for the Algolia search client's record id (com.algolia.search.model.ObjectID). The
// project's generated hit serializers use its companion as the KSerializer of the "objectID" field,
// which is a plain JSON string.
package com.algolia.search.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

data class ObjectID(val id: String) {
    override fun toString(): String = id

    companion object : KSerializer<ObjectID> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ObjectID", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: ObjectID) = encoder.encodeString(value.id)

        override fun deserialize(decoder: Decoder): ObjectID = ObjectID(decoder.decodeString())
    }
}
