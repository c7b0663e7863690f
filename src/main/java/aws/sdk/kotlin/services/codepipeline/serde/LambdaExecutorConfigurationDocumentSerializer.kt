/*
 * Writes a LambdaExecutorConfiguration as a CBOR map holding a single lambdaFunctionArn key.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.LambdaExecutorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LAMBDAFUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lambdaFunctionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaExecutorConfiguration"))
    field(LAMBDAFUNCTIONARN_DESCRIPTOR)
}

internal fun serializeLambdaExecutorConfigurationDocument(serializer: Serializer, input: LambdaExecutorConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ARN is written without a null check, so the key is present on every call.
        field(LAMBDAFUNCTIONARN_DESCRIPTOR, input.lambdaFunctionArn)
    }
}
