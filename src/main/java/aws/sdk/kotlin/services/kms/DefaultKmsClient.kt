/*
 * Implements KmsClient by handing every call to one SdkOperationRunner built from the client's
 * config. All 40 methods have the same shape: each passes to runner.call the operation's name, the
 * request, and a new serializer and deserializer for that operation, then returns whatever
 * runner.call returns. The runner is the only state the class holds, and every call shares it.
 * close passes straight through to the runner. KmsClient's companion invoke creates instances, so
 * this internal class is reached only through the public interface.
 */
package aws.sdk.kotlin.services.kms

import aws.sdk.kotlin.services.kms.model.*
import aws.sdk.kotlin.services.kms.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "kms". */
internal class DefaultKmsClient(override val config: KmsClient.Config) : KmsClient {
    /**
     * Built once per client from the constructor's config, with "kms" as both signing name and
     * endpoint prefix. Every method below uses this one runner, so the runner lives exactly as
     * long as the client.
     */
    private val runner = SdkOperationRunner(config, signingName = "kms", endpointPrefix = "kms")

    /**
     * This is the pattern for every method. The quoted string is the operation name in PascalCase,
     * and the serializer and deserializer classes share that name with OperationSerializer or
     * OperationDeserializer added. Adding an operation means adding all three in step, and
     * declaring the method in KmsClient.
     */
    override suspend fun createCustomKeyStore(input: CreateCustomKeyStoreRequest): CreateCustomKeyStoreResponse =
        runner.call("CreateCustomKeyStore", input, CreateCustomKeyStoreOperationSerializer(), CreateCustomKeyStoreOperationDeserializer())

    override suspend fun createGrant(input: CreateGrantRequest): CreateGrantResponse =
        runner.call("CreateGrant", input, CreateGrantOperationSerializer(), CreateGrantOperationDeserializer())

    /**
     * Each method is a single expression, so anything runner.call throws reaches the caller
     * unchanged; nothing in this class catches, wraps or retries it.
     */
    override suspend fun createKey(input: CreateKeyRequest): CreateKeyResponse =
        runner.call("CreateKey", input, CreateKeyOperationSerializer(), CreateKeyOperationDeserializer())

    override suspend fun decapsulate(input: DecapsulateRequest): DecapsulateResponse =
        runner.call("Decapsulate", input, DecapsulateOperationSerializer(), DecapsulateOperationDeserializer())

    /**
     * A new serializer and deserializer are built on every call, so calls running at the same time
     * in different coroutines never share them; only runner is shared.
     */
    override suspend fun decrypt(input: DecryptRequest): DecryptResponse =
        runner.call("Decrypt", input, DecryptOperationSerializer(), DecryptOperationDeserializer())

    override suspend fun deleteImportedKeyMaterial(input: DeleteImportedKeyMaterialRequest): DeleteImportedKeyMaterialResponse =
        runner.call("DeleteImportedKeyMaterial", input, DeleteImportedKeyMaterialOperationSerializer(), DeleteImportedKeyMaterialOperationDeserializer())

    override suspend fun deriveSharedSecret(input: DeriveSharedSecretRequest): DeriveSharedSecretResponse =
        runner.call("DeriveSharedSecret", input, DeriveSharedSecretOperationSerializer(), DeriveSharedSecretOperationDeserializer())

    override suspend fun describeCustomKeyStores(input: DescribeCustomKeyStoresRequest): DescribeCustomKeyStoresResponse =
        runner.call("DescribeCustomKeyStores", input, DescribeCustomKeyStoresOperationSerializer(), DescribeCustomKeyStoresOperationDeserializer())

    override suspend fun describeKey(input: DescribeKeyRequest): DescribeKeyResponse =
        runner.call("DescribeKey", input, DescribeKeyOperationSerializer(), DescribeKeyOperationDeserializer())

    override suspend fun disableKey(input: DisableKeyRequest): DisableKeyResponse =
        runner.call("DisableKey", input, DisableKeyOperationSerializer(), DisableKeyOperationDeserializer())

    override suspend fun disableKeyRotation(input: DisableKeyRotationRequest): DisableKeyRotationResponse =
        runner.call("DisableKeyRotation", input, DisableKeyRotationOperationSerializer(), DisableKeyRotationOperationDeserializer())

    override suspend fun encapsulate(input: EncapsulateRequest): EncapsulateResponse =
        runner.call("Encapsulate", input, EncapsulateOperationSerializer(), EncapsulateOperationDeserializer())

    override suspend fun encrypt(input: EncryptRequest): EncryptResponse =
        runner.call("Encrypt", input, EncryptOperationSerializer(), EncryptOperationDeserializer())

    override suspend fun generateDataKey(input: GenerateDataKeyRequest): GenerateDataKeyResponse =
        runner.call("GenerateDataKey", input, GenerateDataKeyOperationSerializer(), GenerateDataKeyOperationDeserializer())

    override suspend fun generateDataKeyPair(input: GenerateDataKeyPairRequest): GenerateDataKeyPairResponse =
        runner.call("GenerateDataKeyPair", input, GenerateDataKeyPairOperationSerializer(), GenerateDataKeyPairOperationDeserializer())

    override suspend fun generateMac(input: GenerateMacRequest): GenerateMacResponse =
        runner.call("GenerateMac", input, GenerateMacOperationSerializer(), GenerateMacOperationDeserializer())

    override suspend fun generateRandom(input: GenerateRandomRequest): GenerateRandomResponse =
        runner.call("GenerateRandom", input, GenerateRandomOperationSerializer(), GenerateRandomOperationDeserializer())

    override suspend fun getKeyLastUsage(input: GetKeyLastUsageRequest): GetKeyLastUsageResponse =
        runner.call("GetKeyLastUsage", input, GetKeyLastUsageOperationSerializer(), GetKeyLastUsageOperationDeserializer())

    override suspend fun getKeyPolicy(input: GetKeyPolicyRequest): GetKeyPolicyResponse =
        runner.call("GetKeyPolicy", input, GetKeyPolicyOperationSerializer(), GetKeyPolicyOperationDeserializer())

    override suspend fun getKeyRotationStatus(input: GetKeyRotationStatusRequest): GetKeyRotationStatusResponse =
        runner.call("GetKeyRotationStatus", input, GetKeyRotationStatusOperationSerializer(), GetKeyRotationStatusOperationDeserializer())

    override suspend fun getPublicKey(input: GetPublicKeyRequest): GetPublicKeyResponse =
        runner.call("GetPublicKey", input, GetPublicKeyOperationSerializer(), GetPublicKeyOperationDeserializer())

    override suspend fun importKeyMaterial(input: ImportKeyMaterialRequest): ImportKeyMaterialResponse =
        runner.call("ImportKeyMaterial", input, ImportKeyMaterialOperationSerializer(), ImportKeyMaterialOperationDeserializer())

    /**
     * Like the other list operations here, this returns exactly one response per call; nothing in
     * this class asks for further results.
     */
    override suspend fun listAliases(input: ListAliasesRequest): ListAliasesResponse =
        runner.call("ListAliases", input, ListAliasesOperationSerializer(), ListAliasesOperationDeserializer())

    override suspend fun listGrants(input: ListGrantsRequest): ListGrantsResponse =
        runner.call("ListGrants", input, ListGrantsOperationSerializer(), ListGrantsOperationDeserializer())

    override suspend fun listKeyPolicies(input: ListKeyPoliciesRequest): ListKeyPoliciesResponse =
        runner.call("ListKeyPolicies", input, ListKeyPoliciesOperationSerializer(), ListKeyPoliciesOperationDeserializer())

    override suspend fun listKeyRotations(input: ListKeyRotationsRequest): ListKeyRotationsResponse =
        runner.call("ListKeyRotations", input, ListKeyRotationsOperationSerializer(), ListKeyRotationsOperationDeserializer())

    override suspend fun listKeys(input: ListKeysRequest): ListKeysResponse =
        runner.call("ListKeys", input, ListKeysOperationSerializer(), ListKeysOperationDeserializer())

    override suspend fun listResourceTags(input: ListResourceTagsRequest): ListResourceTagsResponse =
        runner.call("ListResourceTags", input, ListResourceTagsOperationSerializer(), ListResourceTagsOperationDeserializer())

    override suspend fun listRetirableGrants(input: ListRetirableGrantsRequest): ListRetirableGrantsResponse =
        runner.call("ListRetirableGrants", input, ListRetirableGrantsOperationSerializer(), ListRetirableGrantsOperationDeserializer())

    override suspend fun putKeyPolicy(input: PutKeyPolicyRequest): PutKeyPolicyResponse =
        runner.call("PutKeyPolicy", input, PutKeyPolicyOperationSerializer(), PutKeyPolicyOperationDeserializer())

    override suspend fun reEncrypt(input: ReEncryptRequest): ReEncryptResponse =
        runner.call("ReEncrypt", input, ReEncryptOperationSerializer(), ReEncryptOperationDeserializer())

    override suspend fun rotateKeyOnDemand(input: RotateKeyOnDemandRequest): RotateKeyOnDemandResponse =
        runner.call("RotateKeyOnDemand", input, RotateKeyOnDemandOperationSerializer(), RotateKeyOnDemandOperationDeserializer())

    override suspend fun scheduleKeyDeletion(input: ScheduleKeyDeletionRequest): ScheduleKeyDeletionResponse =
        runner.call("ScheduleKeyDeletion", input, ScheduleKeyDeletionOperationSerializer(), ScheduleKeyDeletionOperationDeserializer())

    override suspend fun sign(input: SignRequest): SignResponse =
        runner.call("Sign", input, SignOperationSerializer(), SignOperationDeserializer())

    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        runner.call("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    override suspend fun updateAlias(input: UpdateAliasRequest): UpdateAliasResponse =
        runner.call("UpdateAlias", input, UpdateAliasOperationSerializer(), UpdateAliasOperationDeserializer())

    override suspend fun updateCustomKeyStore(input: UpdateCustomKeyStoreRequest): UpdateCustomKeyStoreResponse =
        runner.call("UpdateCustomKeyStore", input, UpdateCustomKeyStoreOperationSerializer(), UpdateCustomKeyStoreOperationDeserializer())

    override suspend fun updateKeyDescription(input: UpdateKeyDescriptionRequest): UpdateKeyDescriptionResponse =
        runner.call("UpdateKeyDescription", input, UpdateKeyDescriptionOperationSerializer(), UpdateKeyDescriptionOperationDeserializer())

    override suspend fun verify(input: VerifyRequest): VerifyResponse =
        runner.call("Verify", input, VerifyOperationSerializer(), VerifyOperationDeserializer())

    /**
     * Methods follow alphabetical order of operation name, the same order as the declarations in
     * KmsClient, which makes it easy to check that the two lists match.
     */
    override suspend fun verifyMac(input: VerifyMacRequest): VerifyMacResponse =
        runner.call("VerifyMac", input, VerifyMacOperationSerializer(), VerifyMacOperationDeserializer())

    /**
     * Closing the client closes the one runner that every method above depends on.
     */
    override fun close(): Unit = runner.close()
}
