/*
 * Describes the input to a data-key generation call that returns no plaintext, as an immutable
 * value assembled through a nested Builder. The companion invoke or copy runs a lambda on the
 * Builder, then build() hands it to the private constructor, which reads every field once. All
 * fields are nullable and default to null, and equality and hashing compare them by value.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateDataKeyWithoutPlaintextRequest private constructor(builder: Builder) {
    public val dryRun: Boolean? = builder.dryRun

    public val encryptionContext: Map<String, String>? = builder.encryptionContext

    public val grantTokens: List<String>? = builder.grantTokens

    public val keyId: String? = builder.keyId

    public val keySpec: DataKeySpec? = builder.keySpec

    public val numberOfBytes: Int? = builder.numberOfBytes

    /**
     * Unlike the response type, nothing is masked here, so encryptionContext and grantTokens
     * appear in full.
     */
    override fun toString(): String = buildString {
        append("GenerateDataKeyWithoutPlaintextRequest(")
        append("dryRun=$dryRun,")
        append("encryptionContext=$encryptionContext,")
        append("grantTokens=$grantTokens,")
        append("keyId=$keyId,")
        append("keySpec=$keySpec,")
        append("numberOfBytes=$numberOfBytes")
        append(")")
    }

    /**
     * Map and List hash by their entries and elements, so two requests holding distinct but equal
     * collections get the same hash.
     */
    override fun hashCode(): Int {
        var result = dryRun?.hashCode() ?: 0
        result = 31 * result + (encryptionContext?.hashCode() ?: 0)
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keySpec?.hashCode() ?: 0)
        result = 31 * result + (numberOfBytes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateDataKeyWithoutPlaintextRequest

        // == compares by value, so maps match when their entries match regardless of insertion
        // order, while lists must match element by element in order.
        if (dryRun != other.dryRun) return false
        if (encryptionContext != other.encryptionContext) return false
        if (grantTokens != other.grantTokens) return false
        if (keyId != other.keyId) return false
        if (keySpec != other.keySpec) return false
        if (numberOfBytes != other.numberOfBytes) return false

        return true
    }

    /**
     * The collections are passed by reference, so the copy and the original share the same Map and
     * List objects.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GenerateDataKeyWithoutPlaintextRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dryRun: Boolean? = null

        public var encryptionContext: Map<String, String>? = null

        public var grantTokens: List<String>? = null

        public var keyId: String? = null

        public var keySpec: DataKeySpec? = null

        public var numberOfBytes: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerateDataKeyWithoutPlaintextRequest) : this() {
            this.dryRun = x.dryRun
            this.encryptionContext = x.encryptionContext
            this.grantTokens = x.grantTokens
            this.keyId = x.keyId
            this.keySpec = x.keySpec
            this.numberOfBytes = x.numberOfBytes
        }

        @PublishedApi
        internal fun build(): GenerateDataKeyWithoutPlaintextRequest = GenerateDataKeyWithoutPlaintextRequest(this)

        // Returns the builder unchanged; null fields are not replaced with defaults.
        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        /**
         * Enables the GenerateDataKeyWithoutPlaintextRequest { ... } syntax, with unset fields
         * left null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GenerateDataKeyWithoutPlaintextRequest = Builder().apply(block).build()
    }
}
