/*
 * Declares the public KMS client: the config it was built with, plus one suspend method per
 * operation, each taking that operation's request type and returning its response type. The
 * companion's invoke is how an instance is made. It runs the caller's block on a new
 * Config.Builder, builds the Config, and wraps it in DefaultKmsClient, which carries out every
 * method through a single shared runner. Because the interface extends Closeable, close is part of
 * its contract, and the default implementation uses it to close that runner.
 */
package aws.sdk.kotlin.services.kms

import aws.sdk.kotlin.services.kms.model.CreateCustomKeyStoreRequest
import aws.sdk.kotlin.services.kms.model.CreateCustomKeyStoreResponse
import aws.sdk.kotlin.services.kms.model.CreateGrantRequest
import aws.sdk.kotlin.services.kms.model.CreateGrantResponse
import aws.sdk.kotlin.services.kms.model.CreateKeyRequest
import aws.sdk.kotlin.services.kms.model.CreateKeyResponse
import aws.sdk.kotlin.services.kms.model.DecapsulateRequest
import aws.sdk.kotlin.services.kms.model.DecapsulateResponse
import aws.sdk.kotlin.services.kms.model.DecryptRequest
import aws.sdk.kotlin.services.kms.model.DecryptResponse
import aws.sdk.kotlin.services.kms.model.DeleteImportedKeyMaterialRequest
import aws.sdk.kotlin.services.kms.model.DeleteImportedKeyMaterialResponse
import aws.sdk.kotlin.services.kms.model.DeriveSharedSecretRequest
import aws.sdk.kotlin.services.kms.model.DeriveSharedSecretResponse
import aws.sdk.kotlin.services.kms.model.DescribeCustomKeyStoresRequest
import aws.sdk.kotlin.services.kms.model.DescribeCustomKeyStoresResponse
import aws.sdk.kotlin.services.kms.model.DescribeKeyRequest
import aws.sdk.kotlin.services.kms.model.DescribeKeyResponse
import aws.sdk.kotlin.services.kms.model.DisableKeyRequest
import aws.sdk.kotlin.services.kms.model.DisableKeyResponse
import aws.sdk.kotlin.services.kms.model.DisableKeyRotationRequest
import aws.sdk.kotlin.services.kms.model.DisableKeyRotationResponse
import aws.sdk.kotlin.services.kms.model.EncapsulateRequest
import aws.sdk.kotlin.services.kms.model.EncapsulateResponse
import aws.sdk.kotlin.services.kms.model.EncryptRequest
import aws.sdk.kotlin.services.kms.model.EncryptResponse
import aws.sdk.kotlin.services.kms.model.GenerateDataKeyRequest
import aws.sdk.kotlin.services.kms.model.GenerateDataKeyResponse
import aws.sdk.kotlin.services.kms.model.GenerateDataKeyPairRequest
import aws.sdk.kotlin.services.kms.model.GenerateDataKeyPairResponse
import aws.sdk.kotlin.services.kms.model.GenerateMacRequest
import aws.sdk.kotlin.services.kms.model.GenerateMacResponse
import aws.sdk.kotlin.services.kms.model.GenerateRandomRequest
import aws.sdk.kotlin.services.kms.model.GenerateRandomResponse
import aws.sdk.kotlin.services.kms.model.GetKeyLastUsageRequest
import aws.sdk.kotlin.services.kms.model.GetKeyLastUsageResponse
import aws.sdk.kotlin.services.kms.model.GetKeyPolicyRequest
import aws.sdk.kotlin.services.kms.model.GetKeyPolicyResponse
import aws.sdk.kotlin.services.kms.model.GetKeyRotationStatusRequest
import aws.sdk.kotlin.services.kms.model.GetKeyRotationStatusResponse
import aws.sdk.kotlin.services.kms.model.GetPublicKeyRequest
import aws.sdk.kotlin.services.kms.model.GetPublicKeyResponse
import aws.sdk.kotlin.services.kms.model.ImportKeyMaterialRequest
import aws.sdk.kotlin.services.kms.model.ImportKeyMaterialResponse
import aws.sdk.kotlin.services.kms.model.ListAliasesRequest
import aws.sdk.kotlin.services.kms.model.ListAliasesResponse
import aws.sdk.kotlin.services.kms.model.ListGrantsRequest
import aws.sdk.kotlin.services.kms.model.ListGrantsResponse
import aws.sdk.kotlin.services.kms.model.ListKeyPoliciesRequest
import aws.sdk.kotlin.services.kms.model.ListKeyPoliciesResponse
import aws.sdk.kotlin.services.kms.model.ListKeyRotationsRequest
import aws.sdk.kotlin.services.kms.model.ListKeyRotationsResponse
import aws.sdk.kotlin.services.kms.model.ListKeysRequest
import aws.sdk.kotlin.services.kms.model.ListKeysResponse
import aws.sdk.kotlin.services.kms.model.ListResourceTagsRequest
import aws.sdk.kotlin.services.kms.model.ListResourceTagsResponse
import aws.sdk.kotlin.services.kms.model.ListRetirableGrantsRequest
import aws.sdk.kotlin.services.kms.model.ListRetirableGrantsResponse
import aws.sdk.kotlin.services.kms.model.PutKeyPolicyRequest
import aws.sdk.kotlin.services.kms.model.PutKeyPolicyResponse
import aws.sdk.kotlin.services.kms.model.ReEncryptRequest
import aws.sdk.kotlin.services.kms.model.ReEncryptResponse
import aws.sdk.kotlin.services.kms.model.RotateKeyOnDemandRequest
import aws.sdk.kotlin.services.kms.model.RotateKeyOnDemandResponse
import aws.sdk.kotlin.services.kms.model.ScheduleKeyDeletionRequest
import aws.sdk.kotlin.services.kms.model.ScheduleKeyDeletionResponse
import aws.sdk.kotlin.services.kms.model.SignRequest
import aws.sdk.kotlin.services.kms.model.SignResponse
import aws.sdk.kotlin.services.kms.model.TagResourceRequest
import aws.sdk.kotlin.services.kms.model.TagResourceResponse
import aws.sdk.kotlin.services.kms.model.UpdateAliasRequest
import aws.sdk.kotlin.services.kms.model.UpdateAliasResponse
import aws.sdk.kotlin.services.kms.model.UpdateCustomKeyStoreRequest
import aws.sdk.kotlin.services.kms.model.UpdateCustomKeyStoreResponse
import aws.sdk.kotlin.services.kms.model.UpdateKeyDescriptionRequest
import aws.sdk.kotlin.services.kms.model.UpdateKeyDescriptionResponse
import aws.sdk.kotlin.services.kms.model.VerifyRequest
import aws.sdk.kotlin.services.kms.model.VerifyResponse
import aws.sdk.kotlin.services.kms.model.VerifyMacRequest
import aws.sdk.kotlin.services.kms.model.VerifyMacResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for KMS. Create it with a block that sets its [Config], e.g. `KmsClient { region = "us-east-1" }`;
 * each call sends its request to the service and returns the typed response, or throws the modeled
 * exception of the error the service answered.
 */
public interface KmsClient : Closeable {
    /**
     * This is the Config passed to DefaultKmsClient's constructor, which also uses it to build the
     * runner for every call.
     */
    public val config: Config

    /**
     * The companion exists so that the interface name can be called like a constructor through
     * invoke.
     */
    public companion object {
        /**
         * Runs block once, on a fresh Builder, then builds the Config. Each invocation returns a
         * separate client with its own runner, so two clients never share state. Settings the
         * block leaves alone keep whatever SdkClientConfig.Builder starts with.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): KmsClient =
            DefaultKmsClient(Config.Builder().apply(block).build())
    }

    /**
     * The constructor is private, so the nested Builder's build is the only way to obtain a
     * Config. All of its settings come from SdkClientConfig, because Config declares none of its
     * own.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Adds nothing but build to the settings it inherits from SdkClientConfig.Builder.
         */
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Each call creates a new Config from the builder's settings at that moment.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Every operation method is a suspend function, so it must be called from a coroutine. Each
     * request and response type comes from the model package and is named after its operation.
     */
    public suspend fun createCustomKeyStore(input: CreateCustomKeyStoreRequest): CreateCustomKeyStoreResponse
    public suspend fun createGrant(input: CreateGrantRequest): CreateGrantResponse
    public suspend fun createKey(input: CreateKeyRequest): CreateKeyResponse
    public suspend fun decapsulate(input: DecapsulateRequest): DecapsulateResponse
    public suspend fun decrypt(input: DecryptRequest): DecryptResponse
    public suspend fun deleteImportedKeyMaterial(input: DeleteImportedKeyMaterialRequest): DeleteImportedKeyMaterialResponse
    public suspend fun deriveSharedSecret(input: DeriveSharedSecretRequest): DeriveSharedSecretResponse
    public suspend fun describeCustomKeyStores(input: DescribeCustomKeyStoresRequest): DescribeCustomKeyStoresResponse
    public suspend fun describeKey(input: DescribeKeyRequest): DescribeKeyResponse
    public suspend fun disableKey(input: DisableKeyRequest): DisableKeyResponse
    public suspend fun disableKeyRotation(input: DisableKeyRotationRequest): DisableKeyRotationResponse
    public suspend fun encapsulate(input: EncapsulateRequest): EncapsulateResponse
    public suspend fun encrypt(input: EncryptRequest): EncryptResponse
    public suspend fun generateDataKey(input: GenerateDataKeyRequest): GenerateDataKeyResponse
    public suspend fun generateDataKeyPair(input: GenerateDataKeyPairRequest): GenerateDataKeyPairResponse
    public suspend fun generateMac(input: GenerateMacRequest): GenerateMacResponse
    public suspend fun generateRandom(input: GenerateRandomRequest): GenerateRandomResponse
    public suspend fun getKeyLastUsage(input: GetKeyLastUsageRequest): GetKeyLastUsageResponse
    public suspend fun getKeyPolicy(input: GetKeyPolicyRequest): GetKeyPolicyResponse
    public suspend fun getKeyRotationStatus(input: GetKeyRotationStatusRequest): GetKeyRotationStatusResponse
    public suspend fun getPublicKey(input: GetPublicKeyRequest): GetPublicKeyResponse
    public suspend fun importKeyMaterial(input: ImportKeyMaterialRequest): ImportKeyMaterialResponse
    /**
     * Each list method returns one response per call. Any follow-up request for more results is
     * left to the caller.
     */
    public suspend fun listAliases(input: ListAliasesRequest): ListAliasesResponse
    public suspend fun listGrants(input: ListGrantsRequest): ListGrantsResponse
    public suspend fun listKeyPolicies(input: ListKeyPoliciesRequest): ListKeyPoliciesResponse
    public suspend fun listKeyRotations(input: ListKeyRotationsRequest): ListKeyRotationsResponse
    public suspend fun listKeys(input: ListKeysRequest): ListKeysResponse
    public suspend fun listResourceTags(input: ListResourceTagsRequest): ListResourceTagsResponse
    public suspend fun listRetirableGrants(input: ListRetirableGrantsRequest): ListRetirableGrantsResponse
    public suspend fun putKeyPolicy(input: PutKeyPolicyRequest): PutKeyPolicyResponse
    public suspend fun reEncrypt(input: ReEncryptRequest): ReEncryptResponse
    public suspend fun rotateKeyOnDemand(input: RotateKeyOnDemandRequest): RotateKeyOnDemandResponse
    public suspend fun scheduleKeyDeletion(input: ScheduleKeyDeletionRequest): ScheduleKeyDeletionResponse
    public suspend fun sign(input: SignRequest): SignResponse
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
    public suspend fun updateAlias(input: UpdateAliasRequest): UpdateAliasResponse
    public suspend fun updateCustomKeyStore(input: UpdateCustomKeyStoreRequest): UpdateCustomKeyStoreResponse
    public suspend fun updateKeyDescription(input: UpdateKeyDescriptionRequest): UpdateKeyDescriptionResponse
    public suspend fun verify(input: VerifyRequest): VerifyResponse
    /**
     * Declarations are in alphabetical order, and DefaultKmsClient overrides them in the same
     * order. A new operation must go in both places.
     */
    public suspend fun verifyMac(input: VerifyMacRequest): VerifyMacResponse
}
