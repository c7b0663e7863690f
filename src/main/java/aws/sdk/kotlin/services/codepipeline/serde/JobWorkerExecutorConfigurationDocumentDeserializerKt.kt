/*
 * Decodes a CBOR JobWorkerExecutorConfiguration whose two fields are both lists of strings. Each
 * list key is read element by element into a new mutable list that is assigned to the builder, and
 * unknown keys are skipped. A null element in either list aborts the read with a
 * DeserializationException rather than being kept or dropped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.JobWorkerExecutorConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val POLLINGACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pollingAccounts"))
private val POLLINGSERVICEPRINCIPALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("pollingServicePrincipals"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("JobWorkerExecutorConfiguration"))
    field(POLLINGACCOUNTS_DESCRIPTOR)
    field(POLLINGSERVICEPRINCIPALS_DESCRIPTOR)
}

public fun deserializeJobWorkerExecutorConfigurationDocument(deserializer: CborDeserializer): JobWorkerExecutorConfiguration {
    val builder = JobWorkerExecutorConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLLINGACCOUNTS_DESCRIPTOR.index -> builder.pollingAccounts =
                    deserializer.deserializeList(POLLINGACCOUNTS_DESCRIPTOR) {
                        val list = mutableListOf<String>()
                        // hasNextElement drives the loop until the CBOR array ends, so an empty
                        // array yields an empty list rather than null; for example, ["111", "222"]
                        // gives a two-item list in payload order.
                        while (hasNextElement()) {
                            // nextHasValue is false for a null element; because the list holds
                            // non-null String values, such an element is rejected with an error
                            // instead of being stored.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'pollingAccounts'.")
                            }
                            list.add(deserializeString())
                        }
                        list
                    }
                // Follows the same element rules as pollingAccounts: order is kept, null elements
                // throw, and a key that appears twice replaces the earlier list.
                POLLINGSERVICEPRINCIPALS_DESCRIPTOR.index -> builder.pollingServicePrincipals =
                    deserializer.deserializeList(POLLINGSERVICEPRINCIPALS_DESCRIPTOR) {
                        val list = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'pollingServicePrincipals'.")
                            }
                            list.add(deserializeString())
                        }
                        list
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
