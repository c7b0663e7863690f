/*
 * Declares the public Secrets Manager client API: a Closeable interface with seventeen suspend
 * operations, each taking one request model and returning its response model. The companion's
 * invoke is the way to construct a client. It runs the caller's block on a fresh Config.Builder,
 * builds the Config, and hands it to DefaultSecretsManagerClient. Config can only be created
 * through its Builder, which extends the shared SdkClientConfig builder and adds nothing of its
 * own.
 */
package aws.sdk.kotlin.services.secretsmanager

import aws.sdk.kotlin.services.secretsmanager.model.CreateSecretRequest
import aws.sdk.kotlin.services.secretsmanager.model.CreateSecretResponse
import aws.sdk.kotlin.services.secretsmanager.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.secretsmanager.model.DeleteResourcePolicyResponse
import aws.sdk.kotlin.services.secretsmanager.model.DeleteSecretRequest
import aws.sdk.kotlin.services.secretsmanager.model.DeleteSecretResponse
import aws.sdk.kotlin.services.secretsmanager.model.DescribeSecretRequest
import aws.sdk.kotlin.services.secretsmanager.model.DescribeSecretResponse
import aws.sdk.kotlin.services.secretsmanager.model.GetRandomPasswordRequest
import aws.sdk.kotlin.services.secretsmanager.model.GetRandomPasswordResponse
import aws.sdk.kotlin.services.secretsmanager.model.GetResourcePolicyRequest
import aws.sdk.kotlin.services.secretsmanager.model.GetResourcePolicyResponse
import aws.sdk.kotlin.services.secretsmanager.model.GetSecretValueRequest
import aws.sdk.kotlin.services.secretsmanager.model.GetSecretValueResponse
import aws.sdk.kotlin.services.secretsmanager.model.PutResourcePolicyRequest
import aws.sdk.kotlin.services.secretsmanager.model.PutResourcePolicyResponse
import aws.sdk.kotlin.services.secretsmanager.model.PutSecretValueRequest
import aws.sdk.kotlin.services.secretsmanager.model.PutSecretValueResponse
import aws.sdk.kotlin.services.secretsmanager.model.ReplicateSecretToRegionsRequest
import aws.sdk.kotlin.services.secretsmanager.model.ReplicateSecretToRegionsResponse
import aws.sdk.kotlin.services.secretsmanager.model.RestoreSecretRequest
import aws.sdk.kotlin.services.secretsmanager.model.RestoreSecretResponse
import aws.sdk.kotlin.services.secretsmanager.model.RotateSecretRequest
import aws.sdk.kotlin.services.secretsmanager.model.RotateSecretResponse
import aws.sdk.kotlin.services.secretsmanager.model.StopReplicationToReplicaRequest
import aws.sdk.kotlin.services.secretsmanager.model.StopReplicationToReplicaResponse
import aws.sdk.kotlin.services.secretsmanager.model.UntagResourceRequest
import aws.sdk.kotlin.services.secretsmanager.model.UntagResourceResponse
import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretRequest
import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretResponse
import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretVersionStageRequest
import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretVersionStageResponse
import aws.sdk.kotlin.services.secretsmanager.model.ValidateResourcePolicyRequest
import aws.sdk.kotlin.services.secretsmanager.model.ValidateResourcePolicyResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for Secrets Manager. Create it with a block that sets its [Config], e.g.
 * `SecretsManagerClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface SecretsManagerClient : Closeable {
    /**
     * The Config this client was created with; the default implementation receives it from invoke
     * and keeps it unchanged as a val.
     */
    public val config: Config

    /**
     * The companion lets callers write SecretsManagerClient { ... } without naming the
     * implementation class, which is internal.
     */
    public companion object {
        /**
         * Each call makes a new Config and a new client, so clients from separate calls share
         * nothing created here. The caller owns the returned client and closes it when done.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): SecretsManagerClient =
            DefaultSecretsManagerClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor forces creation through Builder.build, which passes the whole
     * builder up to the SdkClientConfig constructor.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Builds a Config from the builder's current settings; whatever the invoke block set
             * is carried by the builder passed to SdkClientConfig.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Operations are suspend functions, so they can only be called from a coroutine or from
     * another suspend function.
     */
    public suspend fun createSecret(input: CreateSecretRequest): CreateSecretResponse
    public suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse
    public suspend fun deleteSecret(input: DeleteSecretRequest): DeleteSecretResponse
    public suspend fun describeSecret(input: DescribeSecretRequest): DescribeSecretResponse
    public suspend fun getRandomPassword(input: GetRandomPasswordRequest): GetRandomPasswordResponse
    public suspend fun getResourcePolicy(input: GetResourcePolicyRequest): GetResourcePolicyResponse
    public suspend fun getSecretValue(input: GetSecretValueRequest): GetSecretValueResponse
    public suspend fun putResourcePolicy(input: PutResourcePolicyRequest): PutResourcePolicyResponse
    public suspend fun putSecretValue(input: PutSecretValueRequest): PutSecretValueResponse
    public suspend fun replicateSecretToRegions(input: ReplicateSecretToRegionsRequest): ReplicateSecretToRegionsResponse
    public suspend fun restoreSecret(input: RestoreSecretRequest): RestoreSecretResponse
    public suspend fun rotateSecret(input: RotateSecretRequest): RotateSecretResponse
    public suspend fun stopReplicationToReplica(input: StopReplicationToReplicaRequest): StopReplicationToReplicaResponse
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
    public suspend fun updateSecret(input: UpdateSecretRequest): UpdateSecretResponse
    public suspend fun updateSecretVersionStage(input: UpdateSecretVersionStageRequest): UpdateSecretVersionStageResponse
    /**
     * The last of the seventeen signatures; DefaultSecretsManagerClient implements each one by
     * forwarding it to its runner.
     */
    public suspend fun validateResourcePolicy(input: ValidateResourcePolicyRequest): ValidateResourcePolicyResponse
}
