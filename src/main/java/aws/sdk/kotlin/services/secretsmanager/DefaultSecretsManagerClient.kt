/*
 * Implements SecretsManagerClient by handing every operation to one shared SdkOperationRunner.
 * Each method passes the operation's name, the caller's input, and newly created serializer and
 * deserializer objects for that operation. It returns whatever the runner's call yields as the
 * typed response. The runner is built once from the client's config, with the signing name and the
 * endpoint prefix both set to "secretsmanager", and close hands shutdown to that same runner.
 */
package aws.sdk.kotlin.services.secretsmanager

import aws.sdk.kotlin.services.secretsmanager.model.*
import aws.sdk.kotlin.services.secretsmanager.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "secretsmanager". */
internal class DefaultSecretsManagerClient(override val config: SecretsManagerClient.Config) : SecretsManagerClient {
    /**
     * Created once per client instance and used by all seventeen operations, so its lifetime
     * matches the client's. Constructing another client builds another runner from that client's
     * own config.
     */
    private val runner = SdkOperationRunner(config, signingName = "secretsmanager", endpointPrefix = "secretsmanager")

    /**
     * The name string is the service's operation name in PascalCase, matching the method name
     * apart from its first letter. Every method below follows this same shape: name string, input,
     * serializer, deserializer.
     */
    override suspend fun createSecret(input: CreateSecretRequest): CreateSecretResponse =
        runner.call("CreateSecret", input, CreateSecretOperationSerializer(), CreateSecretOperationDeserializer())

    override suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse =
        runner.call("DeleteResourcePolicy", input, DeleteResourcePolicyOperationSerializer(), DeleteResourcePolicyOperationDeserializer())

    override suspend fun deleteSecret(input: DeleteSecretRequest): DeleteSecretResponse =
        runner.call("DeleteSecret", input, DeleteSecretOperationSerializer(), DeleteSecretOperationDeserializer())

    override suspend fun describeSecret(input: DescribeSecretRequest): DescribeSecretResponse =
        runner.call("DescribeSecret", input, DescribeSecretOperationSerializer(), DescribeSecretOperationDeserializer())

    override suspend fun getRandomPassword(input: GetRandomPasswordRequest): GetRandomPasswordResponse =
        runner.call("GetRandomPassword", input, GetRandomPasswordOperationSerializer(), GetRandomPasswordOperationDeserializer())

    override suspend fun getResourcePolicy(input: GetResourcePolicyRequest): GetResourcePolicyResponse =
        runner.call("GetResourcePolicy", input, GetResourcePolicyOperationSerializer(), GetResourcePolicyOperationDeserializer())

    /**
     * The serializer and deserializer are instantiated per call rather than held in fields, so
     * concurrent calls never share those objects.
     */
    override suspend fun getSecretValue(input: GetSecretValueRequest): GetSecretValueResponse =
        runner.call("GetSecretValue", input, GetSecretValueOperationSerializer(), GetSecretValueOperationDeserializer())

    override suspend fun putResourcePolicy(input: PutResourcePolicyRequest): PutResourcePolicyResponse =
        runner.call("PutResourcePolicy", input, PutResourcePolicyOperationSerializer(), PutResourcePolicyOperationDeserializer())

    override suspend fun putSecretValue(input: PutSecretValueRequest): PutSecretValueResponse =
        runner.call("PutSecretValue", input, PutSecretValueOperationSerializer(), PutSecretValueOperationDeserializer())

    override suspend fun replicateSecretToRegions(input: ReplicateSecretToRegionsRequest): ReplicateSecretToRegionsResponse =
        runner.call("ReplicateSecretToRegions", input, ReplicateSecretToRegionsOperationSerializer(), ReplicateSecretToRegionsOperationDeserializer())

    override suspend fun restoreSecret(input: RestoreSecretRequest): RestoreSecretResponse =
        runner.call("RestoreSecret", input, RestoreSecretOperationSerializer(), RestoreSecretOperationDeserializer())

    override suspend fun rotateSecret(input: RotateSecretRequest): RotateSecretResponse =
        runner.call("RotateSecret", input, RotateSecretOperationSerializer(), RotateSecretOperationDeserializer())

    override suspend fun stopReplicationToReplica(input: StopReplicationToReplicaRequest): StopReplicationToReplicaResponse =
        runner.call("StopReplicationToReplica", input, StopReplicationToReplicaOperationSerializer(), StopReplicationToReplicaOperationDeserializer())

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        runner.call("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    override suspend fun updateSecret(input: UpdateSecretRequest): UpdateSecretResponse =
        runner.call("UpdateSecret", input, UpdateSecretOperationSerializer(), UpdateSecretOperationDeserializer())

    override suspend fun updateSecretVersionStage(input: UpdateSecretVersionStageRequest): UpdateSecretVersionStageResponse =
        runner.call("UpdateSecretVersionStage", input, UpdateSecretVersionStageOperationSerializer(), UpdateSecretVersionStageOperationDeserializer())

    override suspend fun validateResourcePolicy(input: ValidateResourcePolicyRequest): ValidateResourcePolicyResponse =
        runner.call("ValidateResourcePolicy", input, ValidateResourcePolicyOperationSerializer(), ValidateResourcePolicyOperationDeserializer())

    /**
     * The runner is the only field besides config, so closing it is the client's whole cleanup.
     */
    override fun close(): Unit = runner.close()
}
