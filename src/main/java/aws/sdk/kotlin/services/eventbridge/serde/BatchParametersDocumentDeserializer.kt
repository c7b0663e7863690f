/*
 * Reads a BatchParameters from CBOR, assigning two string fields directly and handing the two
 * nested struct fields to their own document deserializers. Those nested calls receive the same
 * deserializer, so they consume the nested struct from the current stream position, and control
 * then returns here for the next key. Unknown keys are skipped, and the builder is finished once
 * the struct ends.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.BatchParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeBatchParametersDocument(deserializer: CborDeserializer): BatchParameters {
    val builder = BatchParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while (true) {
                
                when (findNextFieldIndex()) {
                            // The nested reader must consume its entire struct before it returns,
                            // or the next findNextFieldIndex would start inside it.
                            ARRAYPROPERTIES_DESCRIPTOR.index -> builder.arrayProperties = deserializeBatchArrayPropertiesDocument(deserializer)
                    JOBDEFINITION_DESCRIPTOR.index -> builder.jobDefinition = deserializeString()
                    JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                    RETRYSTRATEGY_DESCRIPTOR.index -> builder.retryStrategy = deserializeBatchRetryStrategyDocument(deserializer)
                    null -> break
                    else -> skipValue()
                }
            }
        }
    builder.correctErrors()
    return builder.build()
}

/**
 * The Struct kind marks this field and RetryStrategy as nested objects, which matches the
 * delegated deserializers that read them.
 */
private val ARRAYPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ArrayProperties"))

private val JOBDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobDefinition"))

private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))

private val RETRYSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryStrategy"))


private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchParameters"))
    field(ARRAYPROPERTIES_DESCRIPTOR)
    field(JOBDEFINITION_DESCRIPTOR)
    field(JOBNAME_DESCRIPTOR)
    field(RETRYSTRATEGY_DESCRIPTOR)
}
