/*
 * Decodes a LambdaExecutorConfiguration from a CBOR deserializer already positioned on the struct.
 * It reads lambdaFunctionArn and skips every other key.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.LambdaExecutorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val LAMBDAFUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lambdaFunctionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaExecutorConfiguration"))
    field(LAMBDAFUNCTIONARN_DESCRIPTOR)
}

internal fun deserializeLambdaExecutorConfigurationDocument(deserializer: CborDeserializer): LambdaExecutorConfiguration {
    val builder = LambdaExecutorConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The ARN is stored as the raw string read from the response, with no parsing or
                // validation here.
                LAMBDAFUNCTIONARN_DESCRIPTOR.index -> builder.lambdaFunctionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called even when the key was absent, so the builder's correction step sees an unset ARN
    // before build.
    builder.correctErrors()
    return builder.build()
}
