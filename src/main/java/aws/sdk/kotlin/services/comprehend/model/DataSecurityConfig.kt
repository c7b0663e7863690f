/*
 * Immutable group of four nullable security settings: three key id strings and a VpcConfig.
 * Instances are built through the nested Builder, via the companion invoke or copy, and the
 * private constructor reads each builder field once. The vpcConfig builder helper builds the
 * nested VpcConfig in place. equals and hashCode compare and fold the same four fields in declared
 * order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataSecurityConfig private constructor(builder: Builder) {
    public val dataLakeKmsKeyId: String? = builder.dataLakeKmsKeyId
    public val modelKmsKeyId: String? = builder.modelKmsKeyId
    public val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataSecurityConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataSecurityConfig(")
        append("dataLakeKmsKeyId=$dataLakeKmsKeyId,")
        append("modelKmsKeyId=$modelKmsKeyId,")
        append("volumeKmsKeyId=$volumeKmsKeyId,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataLakeKmsKeyId?.hashCode() ?: 0
        result = 31 * result + (modelKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (volumeKmsKeyId?.hashCode() ?: 0)
        // vpcConfig contributes its own hashCode, so equal configs hash alike only as far as
        // VpcConfig's hashCode matches its equals.
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataSecurityConfig

        if (dataLakeKmsKeyId != other.dataLakeKmsKeyId) return false
        if (modelKmsKeyId != other.modelKmsKeyId) return false
        if (volumeKmsKeyId != other.volumeKmsKeyId) return false
        // vpcConfig is compared with VpcConfig's own equals after the three string fields have
        // matched.
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DataSecurityConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataLakeKmsKeyId: String? = null
        public var modelKmsKeyId: String? = null
        public var volumeKmsKeyId: String? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataSecurityConfig) : this() {
            this.dataLakeKmsKeyId = x.dataLakeKmsKeyId
            this.modelKmsKeyId = x.modelKmsKeyId
            this.volumeKmsKeyId = x.volumeKmsKeyId
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): DataSecurityConfig = DataSecurityConfig(this)

        // Replaces vpcConfig with a VpcConfig built from a fresh builder. A value assigned earlier
        // is discarded, not merged.
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        // Returns this builder with every field left as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
