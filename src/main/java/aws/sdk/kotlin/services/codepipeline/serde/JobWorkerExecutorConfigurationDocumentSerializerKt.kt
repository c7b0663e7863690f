/*
 * Writes a JobWorkerExecutorConfiguration as a CBOR struct and mirrors the matching deserializer.
 * Each list property is emitted under its key only when it is set, with its strings written in
 * list order.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.JobWorkerExecutorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val POLLINGACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pollingAccounts"))
private val POLLINGSERVICEPRINCIPALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pollingServicePrincipals"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("JobWorkerExecutorConfiguration"))
    field(POLLINGACCOUNTS_DESCRIPTOR)
    field(POLLINGSERVICEPRINCIPALS_DESCRIPTOR)
}

public fun serializeJobWorkerExecutorConfigurationDocument(serializer: Serializer, input: JobWorkerExecutorConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely rather than written as an empty or null value, while an
        // empty non-null list still produces the key with zero elements.
        if (input.pollingAccounts != null) {
            listField(POLLINGACCOUNTS_DESCRIPTOR) {
                for (account in input.pollingAccounts) {
                    serializeString(account)
                }
            }
        }

        // This is written after pollingAccounts, so when both are set the struct holds its keys in
        // that order.
        if (input.pollingServicePrincipals != null) {
            listField(POLLINGSERVICEPRINCIPALS_DESCRIPTOR) {
                for (principal in input.pollingServicePrincipals) {
                    serializeString(principal)
                }
            }
        }
    }
}
