/*
 * Writes an InstanceResizePolicy as a CBOR-named struct and emits only the properties that are
 * non-null. It uses the same serial names as the deserializer above, so that deserializer can read
 * its output back. Each list element is written as a plain string.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceResizePolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INSTANCETERMINATIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InstanceTerminationTimeout"))
private val INSTANCESTOPROTECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstancesToProtect"))
private val INSTANCESTOTERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstancesToTerminate"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceResizePolicy"))
    field(INSTANCETERMINATIONTIMEOUT_DESCRIPTOR)
    field(INSTANCESTOPROTECT_DESCRIPTOR)
    field(INSTANCESTOTERMINATE_DESCRIPTOR)
}

internal fun serializeInstanceResizePolicyDocument(serializer: Serializer, input: InstanceResizePolicy) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in reverse of the descriptor order, with the terminate list first and
        // the timeout last. The deserializer above loops over whichever field comes next, so it
        // does not depend on this order.
        input.instancesToTerminate?.let { inputField ->
            listField(INSTANCESTOTERMINATE_DESCRIPTOR) {
                inputField.forEach { el0 ->
                    serializeString(el0)
                }
            }
        }
        input.instancesToProtect?.let { inputField ->
            listField(INSTANCESTOPROTECT_DESCRIPTOR) {
                inputField.forEach { el0 ->
                    serializeString(el0)
                }
            }
        }
        // A null timeout is omitted entirely, while a value such as 0 is still written.
        input.instanceTerminationTimeout?.let { field(INSTANCETERMINATIONTIMEOUT_DESCRIPTOR, it) }
    }
}
