/*
 * Reads a CodeBuild Webhook from a CBOR map into a Webhook.Builder and then builds it. The
 * descriptors registered on OBJ_DESCRIPTOR let findNextFieldIndex map each incoming key to a
 * descriptor index, and the when block sends that index to the matching decoder. Scalars and enums
 * are read inline, and nested structures go to their own document deserializers. filterGroups is
 * decoded as a list of lists of WebhookFilter. Keys with no descriptor are skipped, and the loop
 * ends once no key remains.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.Webhook
import aws.sdk.kotlin.services.codebuild.model.WebhookBuildType
import aws.sdk.kotlin.services.codebuild.model.WebhookFilter
import aws.sdk.kotlin.services.codebuild.model.WebhookStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val BRANCHFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("branchFilter"))
private val BUILDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("buildType"))
/**
 * Describes each inner list of filterGroups and is used only while decoding those nested lists. It
 * names no key of the Webhook map, so it is not registered as a field on OBJ_DESCRIPTOR.
 */
private val FILTERGROUPS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filterGroups_C0"))
private val FILTERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filterGroups"))
private val LASTMODIFIEDSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastModifiedSecret"))
private val MANUALCREATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("manualCreation"))
private val PAYLOADURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("payloadUrl"))
private val PULLREQUESTBUILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("pullRequestBuildPolicy"))
private val SCOPECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scopeConfiguration"))
private val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("secret"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusMessage"))
private val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("url"))

/**
 * Incoming keys are matched against the fields listed here, so a key whose descriptor is not added
 * goes to skipValue instead of reaching its decoder.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Webhook"))
    field(BRANCHFILTER_DESCRIPTOR)
    field(BUILDTYPE_DESCRIPTOR)
    field(FILTERGROUPS_DESCRIPTOR)
    field(LASTMODIFIEDSECRET_DESCRIPTOR)
    field(MANUALCREATION_DESCRIPTOR)
    field(PAYLOADURL_DESCRIPTOR)
    field(PULLREQUESTBUILDPOLICY_DESCRIPTOR)
    field(SCOPECONFIGURATION_DESCRIPTOR)
    field(SECRET_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(URL_DESCRIPTOR)
}

fun deserializeWebhookDocument(deserializer: CborDeserializer): Webhook {
    val builder = Webhook.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs once per key in the map, and the null case is its only exit.
        loop@while(true) {
            when (findNextFieldIndex()) {
                BRANCHFILTER_DESCRIPTOR.index -> builder.branchFilter = deserializeString()
                // Enum values arrive as strings and are converted through fromValue; status on the
                // later line is handled the same way.
                BUILDTYPE_DESCRIPTOR.index -> builder.buildType = WebhookBuildType.fromValue(deserializeString())
                // The outer list holds filter groups, and each group is itself a list of filters.
                // For example, [[f1, f2], [f3]] yields col0 = [[f1, f2], [f3]], where each inner
                // list is built completely by the nested deserializeList before it is appended.
                FILTERGROUPS_DESCRIPTOR.index -> builder.filterGroups = deserializer.deserializeList(FILTERGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<List<WebhookFilter>>()
                    while(hasNextElement()) {
                        val el0 = deserializer.deserializeList(FILTERGROUPS_C0_DESCRIPTOR) {
                            val col1 = mutableListOf<WebhookFilter>()
                            while(hasNextElement()) {
                                // A null element inside a filter group stops the read with
                                // DeserializationException instead of being added. Every inner
                                // list therefore holds only decoded WebhookFilter objects.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'filterGroups'.")
                                col1.add(deserializeWebhookFilterDocument(deserializer))
                            }
                            col1
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // lastModifiedSecret is read as a count of seconds since the Unix epoch rather
                // than as a formatted date string.
                LASTMODIFIEDSECRET_DESCRIPTOR.index -> builder.lastModifiedSecret = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MANUALCREATION_DESCRIPTOR.index -> builder.manualCreation = deserializeBoolean()
                PAYLOADURL_DESCRIPTOR.index -> builder.payloadUrl = deserializeString()
                // Nested structures are passed to their own deserializers, which keep reading from
                // the same deserializer before this loop asks for the next key.
                PULLREQUESTBUILDPOLICY_DESCRIPTOR.index -> builder.pullRequestBuildPolicy = deserializePullRequestBuildPolicyDocument(deserializer)
                SCOPECONFIGURATION_DESCRIPTOR.index -> builder.scopeConfiguration = deserializeScopeConfigurationDocument(deserializer)
                SECRET_DESCRIPTOR.index -> builder.secret = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = WebhookStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // A null index ends the loop. Any key without a descriptor takes the else branch
                // to skipValue, so unknown fields are passed over and do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole map has been read and before build, so it sees every
    // field that was set.
    builder.correctErrors()
    return builder.build()
}
