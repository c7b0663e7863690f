/*
 * Writes AmazonopensearchserviceBufferingHints as a struct of up to two integer fields. Its
 * descriptors mirror the deserializer so serial names line up in both directions.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))
private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("AmazonopensearchserviceBufferingHints"))
            field(INTERVALINSECONDS_DESCRIPTOR)
            field(SIZEINMBS_DESCRIPTOR)
        }

    public fun serializeAmazonopensearchserviceBufferingHintsDocument(serializer: Serializer, input: AmazonopensearchserviceBufferingHints) {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Each field is written only when non-null. For example, intervalInSeconds = 300 with
            // sizeInMbs null emits just IntervalInSeconds. Entries follow the order of these
            // calls.
            input.intervalInSeconds?.let {field(INTERVALINSECONDS_DESCRIPTOR, it) }
            input.sizeInMbs?.let {field(SIZEINMBS_DESCRIPTOR, it) }
        }
    }
