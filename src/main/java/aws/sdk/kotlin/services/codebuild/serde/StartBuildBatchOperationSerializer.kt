/*
 * Builds the HTTP request for StartBuildBatch. The serializer fixes the method and path, then
 * serializeStartBuildBatchOperationBody writes each set property of the request into one CBOR map,
 * keyed by the field descriptors declared below, and the encoded bytes become the request body.
 * Nested structures and list elements are delegated to per-type document serializers, while enums
 * are written as their string value. OBJ_DESCRIPTOR ties all thirty-one field descriptors to the
 * map. It and the descriptors are private to this file, so same-named values in sibling serde
 * files do not clash.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartBuildBatchRequest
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

class StartBuildBatchOperationSerializer : HttpSerializer.NonStreaming<StartBuildBatchRequest>  {
    override fun serialize(context: ExecutionContext, input: StartBuildBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The operation is selected by this fixed path rather than by the body, so every
            // StartBuildBatch request goes to the same path whatever its input.
            url.path.encoded = "/service/CodeBuild_20161006/operation/StartBuildBatch"
        }
        builder.body = serializeStartBuildBatchOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeStartBuildBatchOperationBody(context: ExecutionContext, input: StartBuildBatchRequest): HttpBody {
    val serializer = CborSerializer()
    // The struct is opened here and closed by endStruct before toHttpBody reads the bytes; every
    // field write in between goes into this one map.
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each property is written only when non-null, so unset properties are left out of the map
    // entirely rather than sent as null; false, zero and empty strings are non-null and are
    // therefore sent. Struct values are encoded by the given document serializer lambda.
    input.artifactsOverride?.let { objSerializer.field(ARTIFACTSOVERRIDE_DESCRIPTOR, it) { field, v -> serializeProjectArtifactsDocument(field, v) } }
    input.buildBatchConfigOverride?.let { objSerializer.field(BUILDBATCHCONFIGOVERRIDE_DESCRIPTOR, it) { field, v -> serializeProjectBuildBatchConfigDocument(field, v) } }
    input.buildTimeoutInMinutesOverride?.let { objSerializer.field(BUILDTIMEOUTINMINUTESOVERRIDE_DESCRIPTOR, it) }
    input.buildspecOverride?.let { objSerializer.field(BUILDSPECOVERRIDE_DESCRIPTOR, it) }
    input.cacheOverride?.let { objSerializer.field(CACHEOVERRIDE_DESCRIPTOR, it) { field, v -> serializeProjectCacheDocument(field, v) } }
    input.certificateOverride?.let { objSerializer.field(CERTIFICATEOVERRIDE_DESCRIPTOR, it) }
    // Enum properties are sent through their value string, the same form the response readers pass
    // back to fromValue.
    input.computeTypeOverride?.let { objSerializer.field(COMPUTETYPEOVERRIDE_DESCRIPTOR, it.value) }
    input.debugSessionEnabled?.let { objSerializer.field(DEBUGSESSIONENABLED_DESCRIPTOR, it) }
    input.encryptionKeyOverride?.let { objSerializer.field(ENCRYPTIONKEYOVERRIDE_DESCRIPTOR, it) }
    input.environmentTypeOverride?.let { objSerializer.field(ENVIRONMENTTYPEOVERRIDE_DESCRIPTOR, it.value) }
    // A non-null list is always written, so an empty list becomes an empty CBOR array under
    // environmentVariablesOverride. Each element is wrapped with asSdkSerializable so the
    // environment variable document serializer writes it as a nested map.
    input.environmentVariablesOverride?.let { objSerializer.listField(ENVIRONMENTVARIABLESOVERRIDE_DESCRIPTOR) {
        for (el0 in it) {
            // Each element is appended as one array entry, in iteration order, so list order is
            // preserved on the wire.
            serializeSdkSerializable(el0.asSdkSerializable { field, v -> serializeEnvironmentVariableDocument(field, v) })
        }
    } }
    input.gitCloneDepthOverride?.let { objSerializer.field(GITCLONEDEPTHOVERRIDE_DESCRIPTOR, it) }
    input.gitSubmodulesConfigOverride?.let { objSerializer.field(GITSUBMODULESCONFIGOVERRIDE_DESCRIPTOR, it) { field, v -> serializeGitSubmodulesConfigDocument(field, v) } }
    input.idempotencyToken?.let { objSerializer.field(IDEMPOTENCYTOKEN_DESCRIPTOR, it) }
    input.imageOverride?.let { objSerializer.field(IMAGEOVERRIDE_DESCRIPTOR, it) }
    input.imagePullCredentialsTypeOverride?.let { objSerializer.field(IMAGEPULLCREDENTIALSTYPEOVERRIDE_DESCRIPTOR, it.value) }
    input.insecureSslOverride?.let { objSerializer.field(INSECURESSLOVERRIDE_DESCRIPTOR, it) }
    input.logsConfigOverride?.let { objSerializer.field(LOGSCONFIGOVERRIDE_DESCRIPTOR, it) { field, v -> serializeLogsConfigDocument(field, v) } }
    input.privilegedModeOverride?.let { objSerializer.field(PRIVILEGEDMODEOVERRIDE_DESCRIPTOR, it) }
    input.projectName?.let { objSerializer.field(PROJECTNAME_DESCRIPTOR, it) }
    input.queuedTimeoutInMinutesOverride?.let { objSerializer.field(QUEUEDTIMEOUTINMINUTESOVERRIDE_DESCRIPTOR, it) }
    input.registryCredentialOverride?.let { objSerializer.field(REGISTRYCREDENTIALOVERRIDE_DESCRIPTOR, it) { field, v -> serializeRegistryCredentialDocument(field, v) } }
    input.reportBuildBatchStatusOverride?.let { objSerializer.field(REPORTBUILDBATCHSTATUSOVERRIDE_DESCRIPTOR, it) }
    // The secondary lists follow the same pattern, each element delegated to its own document
    // serializer.
    input.secondaryArtifactsOverride?.let { objSerializer.listField(SECONDARYARTIFACTSOVERRIDE_DESCRIPTOR) {
        for (el0 in it) {
            serializeSdkSerializable(el0.asSdkSerializable { field, v -> serializeProjectArtifactsDocument(field, v) })
        }
    } }
    input.secondarySourcesOverride?.let { objSerializer.listField(SECONDARYSOURCESOVERRIDE_DESCRIPTOR) {
        for (el0 in it) {
            serializeSdkSerializable(el0.asSdkSerializable { field, v -> serializeProjectSourceDocument(field, v) })
        }
    } }
    input.secondarySourcesVersionOverride?.let { objSerializer.listField(SECONDARYSOURCESVERSIONOVERRIDE_DESCRIPTOR) {
        for (el0 in it) {
            // Elements of secondarySourcesVersionOverride use the source version serializer, which
            // is distinct from the one used for the sources list above.
            serializeSdkSerializable(el0.asSdkSerializable { field, v -> serializeProjectSourceVersionDocument(field, v) })
        }
    } }
    input.serviceRoleOverride?.let { objSerializer.field(SERVICEROLEOVERRIDE_DESCRIPTOR, it) }
    input.sourceAuthOverride?.let { objSerializer.field(SOURCEAUTHOVERRIDE_DESCRIPTOR, it) { field, v -> serializeSourceAuthDocument(field, v) } }
    input.sourceLocationOverride?.let { objSerializer.field(SOURCELOCATIONOVERRIDE_DESCRIPTOR, it) }
    input.sourceTypeOverride?.let { objSerializer.field(SOURCETYPEOVERRIDE_DESCRIPTOR, it.value) }
    input.sourceVersion?.let { objSerializer.field(SOURCEVERSION_DESCRIPTOR, it) }
    // Must come after the last field write and before toHttpBody, which takes the encoded bytes.
    objSerializer.endStruct()

    // For example, a request with only projectName set to "demo" and debugSessionEnabled set to
    // false yields a map with exactly those two keys, projectName holding "demo" and
    // debugSessionEnabled holding false.
    return serializer.toHttpBody()
}

/**
 * Each descriptor pairs a wire key with its SerialKind; the key string is exactly what is written
 * into the map, so it has to match the name the service reads.
 */
private val ARTIFACTSOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("artifactsOverride"))

private val BUILDBATCHCONFIGOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("buildBatchConfigOverride"))

/**
 * The Integer kinds cover the timeout and clone-depth properties, which are written by value with
 * no conversion.
 */
private val BUILDTIMEOUTINMINUTESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("buildTimeoutInMinutesOverride"))

private val BUILDSPECOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("buildspecOverride"))

private val CACHEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cacheOverride"))

private val CERTIFICATEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("certificateOverride"))

/**
 * The Enum kinds pair with the .value writes in the body function rather than with the enum
 * objects themselves.
 */
private val COMPUTETYPEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("computeTypeOverride"))

private val DEBUGSESSIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("debugSessionEnabled"))

private val ENCRYPTIONKEYOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("encryptionKeyOverride"))

private val ENVIRONMENTTYPEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("environmentTypeOverride"))

/**
 * The List kinds are the four properties written through listField, each holding nested document
 * elements.
 */
private val ENVIRONMENTVARIABLESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("environmentVariablesOverride"))

private val GITCLONEDEPTHOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("gitCloneDepthOverride"))

private val GITSUBMODULESCONFIGOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("gitSubmodulesConfigOverride"))

private val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("idempotencyToken"))

private val IMAGEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("imageOverride"))

private val IMAGEPULLCREDENTIALSTYPEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("imagePullCredentialsTypeOverride"))

private val INSECURESSLOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("insecureSslOverride"))

private val LOGSCONFIGOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("logsConfigOverride"))

private val PRIVILEGEDMODEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("privilegedModeOverride"))

private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))

private val QUEUEDTIMEOUTINMINUTESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("queuedTimeoutInMinutesOverride"))

private val REGISTRYCREDENTIALOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("registryCredentialOverride"))

private val REPORTBUILDBATCHSTATUSOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("reportBuildBatchStatusOverride"))

private val SECONDARYARTIFACTSOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondaryArtifactsOverride"))

private val SECONDARYSOURCESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondarySourcesOverride"))

private val SECONDARYSOURCESVERSIONOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondarySourcesVersionOverride"))

private val SERVICEROLEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("serviceRoleOverride"))

private val SOURCEAUTHOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("sourceAuthOverride"))

private val SOURCELOCATIONOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceLocationOverride"))

private val SOURCETYPEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sourceTypeOverride"))

private val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceVersion"))

// Declared after the field descriptors so they are initialized before being registered here.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The trait names the map after the request type, and each descriptor written in the body is
    // registered below in the same order as declared above.
    trait(CborSerialName("StartBuildBatchRequest"))
    field(ARTIFACTSOVERRIDE_DESCRIPTOR)
    field(BUILDBATCHCONFIGOVERRIDE_DESCRIPTOR)
    field(BUILDTIMEOUTINMINUTESOVERRIDE_DESCRIPTOR)
    field(BUILDSPECOVERRIDE_DESCRIPTOR)
    field(CACHEOVERRIDE_DESCRIPTOR)
    field(CERTIFICATEOVERRIDE_DESCRIPTOR)
    field(COMPUTETYPEOVERRIDE_DESCRIPTOR)
    field(DEBUGSESSIONENABLED_DESCRIPTOR)
    field(ENCRYPTIONKEYOVERRIDE_DESCRIPTOR)
    field(ENVIRONMENTTYPEOVERRIDE_DESCRIPTOR)
    field(ENVIRONMENTVARIABLESOVERRIDE_DESCRIPTOR)
    field(GITCLONEDEPTHOVERRIDE_DESCRIPTOR)
    field(GITSUBMODULESCONFIGOVERRIDE_DESCRIPTOR)
    field(IDEMPOTENCYTOKEN_DESCRIPTOR)
    field(IMAGEOVERRIDE_DESCRIPTOR)
    field(IMAGEPULLCREDENTIALSTYPEOVERRIDE_DESCRIPTOR)
    field(INSECURESSLOVERRIDE_DESCRIPTOR)
    field(LOGSCONFIGOVERRIDE_DESCRIPTOR)
    field(PRIVILEGEDMODEOVERRIDE_DESCRIPTOR)
    field(PROJECTNAME_DESCRIPTOR)
    field(QUEUEDTIMEOUTINMINUTESOVERRIDE_DESCRIPTOR)
    field(REGISTRYCREDENTIALOVERRIDE_DESCRIPTOR)
    field(REPORTBUILDBATCHSTATUSOVERRIDE_DESCRIPTOR)
    field(SECONDARYARTIFACTSOVERRIDE_DESCRIPTOR)
    field(SECONDARYSOURCESOVERRIDE_DESCRIPTOR)
    field(SECONDARYSOURCESVERSIONOVERRIDE_DESCRIPTOR)
    field(SERVICEROLEOVERRIDE_DESCRIPTOR)
    field(SOURCEAUTHOVERRIDE_DESCRIPTOR)
    field(SOURCELOCATIONOVERRIDE_DESCRIPTOR)
    field(SOURCETYPEOVERRIDE_DESCRIPTOR)
    field(SOURCEVERSION_DESCRIPTOR)
}
