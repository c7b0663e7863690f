/*
 * Builds the HTTP request for the StartBuild operation, with a CBOR-encoded body.
 * `StartBuildOperationSerializer.serialize` creates a POST request builder, sets a fixed operation
 * path, and fills the body from `serializeStartBuildOperationBody`. That function walks a
 * `StartBuildRequest` field by field and writes each one against a top-level descriptor. Nested
 * structures and list elements are passed to separate per-shape document serializers. The
 * descriptors are read-only and built once at file level, so every call to `serialize` reuses
 * them.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartBuildRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a wire name with a serial kind, and the body code reuses the same instance
 * when it writes the value. Enum-kind fields such as `computeTypeOverride` are written from their
 * `.value`. A descriptor whose kind disagrees with the value written for it would misdescribe that
 * field.
 */
private val ARTIFACTSOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("artifactsOverride"))
private val AUTORETRYLIMITOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("autoRetryLimitOverride"))
private val BUILDSTATUSCONFIGOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("buildStatusConfigOverride"))
private val BUILDSPECOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("buildspecOverride"))
private val CACHEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cacheOverride"))
private val CERTIFICATEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("certificateOverride"))
private val COMPUTETYPEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("computeTypeOverride"))
private val DEBUGSESSIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("debugSessionEnabled"))
private val ENCRYPTIONKEYOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("encryptionKeyOverride"))
private val ENVIRONMENTTYPEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("environmentTypeOverride"))
private val ENVIRONMENTVARIABLESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("environmentVariablesOverride"))
private val FLEETOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("fleetOverride"))
private val GITCLONEDEPTHOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("gitCloneDepthOverride"))
private val GITSUBMODULESCONFIGOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("gitSubmodulesConfigOverride"))
private val HOSTKERNELOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("hostKernelOverride"))
private val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("idempotencyToken"))
private val IMAGEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("imageOverride"))
private val IMAGEPULLCREDENTIALSTYPEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("imagePullCredentialsTypeOverride"))
private val INSECURESSLOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("insecureSslOverride"))
private val LOGSCONFIGOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("logsConfigOverride"))
private val PRIVILEGEDMODEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("privilegedModeOverride"))
private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))
private val QUEUEDTIMEOUTINMINUTESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("queuedTimeoutInMinutesOverride"))
private val REGISTRYCREDENTIALOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("registryCredentialOverride"))
private val REPORTBUILDSTATUSOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("reportBuildStatusOverride"))
private val SECONDARYARTIFACTSOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondaryArtifactsOverride"))
private val SECONDARYSOURCESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondarySourcesOverride"))
private val SECONDARYSOURCESVERSIONOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondarySourcesVersionOverride"))
private val SERVICEROLEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("serviceRoleOverride"))
private val SOURCEAUTHOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("sourceAuthOverride"))
private val SOURCELOCATIONOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceLocationOverride"))
private val SOURCETYPEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sourceTypeOverride"))
private val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceVersion"))
private val TIMEOUTINMINUTESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMinutesOverride"))
/**
 * Describes the whole request object. The struct is opened with this descriptor, and every field
 * written inside it refers to one of the descriptors registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // Gives the object a CBOR serial name that is separate from the names of its member fields.
    trait(CborSerialName("StartBuildRequest"))

    // The registrations follow the alphabetical order of the field names, and the body function
    // writes the fields in the same order. Keeping the two lists in step makes it easy to spot an
    // omission when adding a field.
    field(ARTIFACTSOVERRIDE_DESCRIPTOR)
    field(AUTORETRYLIMITOVERRIDE_DESCRIPTOR)
    field(BUILDSTATUSCONFIGOVERRIDE_DESCRIPTOR)
    field(BUILDSPECOVERRIDE_DESCRIPTOR)
    field(CACHEOVERRIDE_DESCRIPTOR)
    field(CERTIFICATEOVERRIDE_DESCRIPTOR)
    field(COMPUTETYPEOVERRIDE_DESCRIPTOR)
    field(DEBUGSESSIONENABLED_DESCRIPTOR)
    field(ENCRYPTIONKEYOVERRIDE_DESCRIPTOR)
    field(ENVIRONMENTTYPEOVERRIDE_DESCRIPTOR)
    field(ENVIRONMENTVARIABLESOVERRIDE_DESCRIPTOR)
    field(FLEETOVERRIDE_DESCRIPTOR)
    field(GITCLONEDEPTHOVERRIDE_DESCRIPTOR)
    field(GITSUBMODULESCONFIGOVERRIDE_DESCRIPTOR)
    field(HOSTKERNELOVERRIDE_DESCRIPTOR)
    field(IDEMPOTENCYTOKEN_DESCRIPTOR)
    field(IMAGEOVERRIDE_DESCRIPTOR)
    field(IMAGEPULLCREDENTIALSTYPEOVERRIDE_DESCRIPTOR)
    field(INSECURESSLOVERRIDE_DESCRIPTOR)
    field(LOGSCONFIGOVERRIDE_DESCRIPTOR)
    field(PRIVILEGEDMODEOVERRIDE_DESCRIPTOR)
    field(PROJECTNAME_DESCRIPTOR)
    field(QUEUEDTIMEOUTINMINUTESOVERRIDE_DESCRIPTOR)
    field(REGISTRYCREDENTIALOVERRIDE_DESCRIPTOR)
    field(REPORTBUILDSTATUSOVERRIDE_DESCRIPTOR)
    field(SECONDARYARTIFACTSOVERRIDE_DESCRIPTOR)
    field(SECONDARYSOURCESOVERRIDE_DESCRIPTOR)
    field(SECONDARYSOURCESVERSIONOVERRIDE_DESCRIPTOR)
    field(SERVICEROLEOVERRIDE_DESCRIPTOR)
    field(SOURCEAUTHOVERRIDE_DESCRIPTOR)
    field(SOURCELOCATIONOVERRIDE_DESCRIPTOR)
    field(SOURCETYPEOVERRIDE_DESCRIPTOR)
    field(SOURCEVERSION_DESCRIPTOR)
    field(TIMEOUTINMINUTESOVERRIDE_DESCRIPTOR)
}

/**
 * Writes every non-null field of `input` into a single CBOR struct and converts the result into an
 * `HttpBody`. Null fields are left out entirely, not encoded as null. For example, a request with
 * only `projectName` set produces a struct with the single entry "projectName".
 */
internal fun serializeStartBuildOperationBody(context: ExecutionContext, input: StartBuildRequest): HttpBody {
    // A new serializer is created on each call, so bytes from separate requests never share a
    // buffer.
    val serializer = CborSerializer()
    // Every field must be written inside this block so that it lands in the one top-level struct
    // described by `OBJ_DESCRIPTOR`.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For structure-valued fields, the value is passed together with a function reference. The
        // nested shape is then written by that shape's own document serializer, not by this
        // function.
        input.artifactsOverride?.let {field(ARTIFACTSOVERRIDE_DESCRIPTOR, it, ::serializeProjectArtifactsDocument)}
        // Integers, booleans and strings are passed straight to `field`, and the descriptor's kind
        // selects how each value is encoded.
        input.autoRetryLimitOverride?.let {field(AUTORETRYLIMITOVERRIDE_DESCRIPTOR, it)}
        input.buildStatusConfigOverride?.let { field(BUILDSTATUSCONFIGOVERRIDE_DESCRIPTOR, it, ::serializeBuildStatusConfigDocument)}
        input.buildspecOverride?.let { field(BUILDSPECOVERRIDE_DESCRIPTOR, it) }
        input.cacheOverride?.let { field(CACHEOVERRIDE_DESCRIPTOR, it, ::serializeProjectCacheDocument)}
        input.certificateOverride?.let { field(CERTIFICATEOVERRIDE_DESCRIPTOR, it)}
        // Enum values are sent as their `.value` string, not as the Kotlin enum constant.
        input.computeTypeOverride?.let { field(COMPUTETYPEOVERRIDE_DESCRIPTOR, it.value)}
        input.debugSessionEnabled?.let { field(DEBUGSESSIONENABLED_DESCRIPTOR, it)}
        input.encryptionKeyOverride?.let { field(ENCRYPTIONKEYOVERRIDE_DESCRIPTOR, it) }
        input.environmentTypeOverride?.let { field(ENVIRONMENTTYPEOVERRIDE_DESCRIPTOR, it.value)}
        // A non-null list always produces a list entry, so an empty list is sent as an empty CBOR
        // list, while a null list is omitted. Each element is wrapped with `asSdkSerializable` so
        // that the element's document serializer writes it as one list item.
        input.environmentVariablesOverride?.let { list -> listField(ENVIRONMENTVARIABLESOVERRIDE_DESCRIPTOR) {for (enum in list)
            {
                serializeSdkSerializable(enum.asSdkSerializable(::serializeEnvironmentVariableDocument))
            }}}
        input.fleetOverride?.let { field(FLEETOVERRIDE_DESCRIPTOR,it, ::serializeProjectFleetDocument)}
        input.gitCloneDepthOverride?.let { field(GITCLONEDEPTHOVERRIDE_DESCRIPTOR, it)}
        input.gitSubmodulesConfigOverride?.let { field(GITSUBMODULESCONFIGOVERRIDE_DESCRIPTOR, it, ::serializeGitSubmodulesConfigDocument)}
        input.hostKernelOverride?.let { field(HOSTKERNELOVERRIDE_DESCRIPTOR, it.value) }
        input.idempotencyToken?.let { field(IDEMPOTENCYTOKEN_DESCRIPTOR, it) }
        input.imageOverride?.let { field(IMAGEOVERRIDE_DESCRIPTOR, it)}
        input.imagePullCredentialsTypeOverride?.let { field(IMAGEPULLCREDENTIALSTYPEOVERRIDE_DESCRIPTOR, it.value) }
        input.insecureSslOverride?.let { field(INSECURESSLOVERRIDE_DESCRIPTOR, it)}
        input.logsConfigOverride?.let { field(LOGSCONFIGOVERRIDE_DESCRIPTOR, it, ::serializeLogsConfigDocument)}
        input.privilegedModeOverride?.let { field(PRIVILEGEDMODEOVERRIDE_DESCRIPTOR, it)}
        // `projectName` is written only when non-null, like every other field. Nothing here
        // requires it to be set before the request is built.
        input.projectName?.let { field(PROJECTNAME_DESCRIPTOR, it) }
        input.queuedTimeoutInMinutesOverride?.let { field(QUEUEDTIMEOUTINMINUTESOVERRIDE_DESCRIPTOR, it)}
        input.registryCredentialOverride?.let { field(REGISTRYCREDENTIALOVERRIDE_DESCRIPTOR, it, ::serializeRegistryCredentialDocument)}
        input.reportBuildStatusOverride?.let { field(REPORTBUILDSTATUSOVERRIDE_DESCRIPTOR, it)}
        // Same element-by-element pattern as the environment variables list. Each element here
        // uses the same document serializer as the single `artifactsOverride` field.
        input.secondaryArtifactsOverride?.let { list -> listField(SECONDARYARTIFACTSOVERRIDE_DESCRIPTOR) {for (enum in list)
        {
            serializeSdkSerializable(enum.asSdkSerializable(::serializeProjectArtifactsDocument))
        }}}
        // Secondary sources and their versions are two separate lists, each with its own element
        // serializer. Nothing here checks that their lengths or contents match.
        input.secondarySourcesOverride?.let { list -> listField(SECONDARYSOURCESOVERRIDE_DESCRIPTOR) {for (enum in list)
        {
            serializeSdkSerializable(enum.asSdkSerializable(::serializeProjectSourceDocument))
        }}}
        input.secondarySourcesVersionOverride?.let { list -> listField(SECONDARYSOURCESVERSIONOVERRIDE_DESCRIPTOR) {for (enum in list)
        {
            serializeSdkSerializable(enum.asSdkSerializable(::serializeProjectSourceVersionDocument))
        }}}
        input.serviceRoleOverride?.let { field(SERVICEROLEOVERRIDE_DESCRIPTOR, it) }
        input.sourceAuthOverride?.let { field(SOURCEAUTHOVERRIDE_DESCRIPTOR, it, ::serializeSourceAuthDocument)}
        input.sourceLocationOverride?.let { field(SOURCELOCATIONOVERRIDE_DESCRIPTOR, it)}
        input.sourceTypeOverride?.let { field(SOURCETYPEOVERRIDE_DESCRIPTOR, it.value) }
        input.sourceVersion?.let { field(SOURCEVERSION_DESCRIPTOR, it) }
        // This is the last field written, which matches the last descriptor registered in
        // `OBJ_DESCRIPTOR`.
        input.timeoutInMinutesOverride?.let { field(TIMEOUTINMINUTESOVERRIDE_DESCRIPTOR, it)}
    }
    // Called after the struct block closes, so the body contains the finished struct.
    return serializer.toHttpBody()
}

/**
 * A non-streaming serializer: the whole body is built in memory before the request builder is
 * returned.
 */
class StartBuildOperationSerializer : HttpSerializer.NonStreaming<StartBuildRequest> {
    override fun serialize(context: ExecutionContext, input: StartBuildRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // All parameters travel in the body, so the method is POST and the path carries no request
        // values.
        builder.method = HttpMethod.POST
        // The path is assigned as already-encoded text and is fixed for this operation, whatever
        // the input contains.
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/StartBuild"
        builder.body = serializeStartBuildOperationBody(context, input)
        // `setMissing` sets the CBOR content type only when no Content-Type header is already
        // present, so an existing value on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
