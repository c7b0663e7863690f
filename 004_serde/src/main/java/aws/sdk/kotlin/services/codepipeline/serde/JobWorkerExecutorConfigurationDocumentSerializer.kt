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

fun serializeJobWorkerExecutorConfigurationDocument(serializer: Serializer, input: JobWorkerExecutorConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely. An empty list is still written as an empty list field,
        // so readers can tell absent from empty.
        if (input.pollingAccounts != null) {
            listField(POLLINGACCOUNTS_DESCRIPTOR) {
                // Elements are written in iteration order, which is the order the deserializer
                // rebuilds them in.
                for (el0 in input.pollingAccounts) {
                    serializeString(el0)
                }
            }
        }
        // Same handling as pollingAccounts: null is omitted and empty is kept.
        if (input.pollingServicePrincipals != null) {
            listField(POLLINGSERVICEPRINCIPALS_DESCRIPTOR) {
                for (el0 in input.pollingServicePrincipals) {
                    serializeString(el0)
                }
            }
        }
    }
}
