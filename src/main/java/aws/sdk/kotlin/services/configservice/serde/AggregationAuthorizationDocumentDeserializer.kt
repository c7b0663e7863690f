/*
 * Reads an AggregationAuthorization from a CBOR map: each key that matches a field descriptor fills
 * the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregationAuthorization
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AUTHORIZEDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AuthorizedAccountId"))
private val AUTHORIZEDAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AuthorizedAwsRegion"))
/**
 * Both members are strings; the when branches can match them only because they are registered
 * here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregationAuthorization"))
    field(AUTHORIZEDACCOUNTID_DESCRIPTOR)
    field(AUTHORIZEDAWSREGION_DESCRIPTOR)
}

internal fun deserializeAggregationAuthorizationDocument(deserializer: CborDeserializer): AggregationAuthorization {
    val builder = AggregationAuthorization.Builder()
    // A map holding neither key yields an object with both members null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If the account id key appears twice, the second string replaces the first.
                AUTHORIZEDACCOUNTID_DESCRIPTOR.index -> builder.authorizedAccountId = deserializeString()
                AUTHORIZEDAWSREGION_DESCRIPTOR.index -> builder.authorizedAwsRegion = deserializeString()
                // The null index signals that the map has no more keys and leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once, after reading, and then build creates the object from whatever was
    // set.
    builder.correctErrors()
    return builder.build()
}
