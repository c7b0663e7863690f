/*
 * Immutable set of optional compute sizing values: disk, memory and vCpu as Longs, an instance
 * type string and a MachineType, assembled through its Builder. The companion invoke fills a blank
 * Builder and copy() fills a seeded one; both end in build(), which captures each field once. No
 * range or consistency check runs on the numbers.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComputeConfiguration private constructor(builder: Builder) {
    public val disk: Long? = builder.disk
    public val instanceType: String? = builder.instanceType
    public val machineType: MachineType? = builder.machineType
    public val memory: Long? = builder.memory
    public val vCpu: Long? = builder.vCpu

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComputeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComputeConfiguration(")
        append("disk=$disk,")
        append("instanceType=$instanceType,")
        append("machineType=$machineType,")
        append("memory=$memory,")
        append("vCpu=$vCpu")
        append(")")
    }

    override fun hashCode(): Int {
        // Long fields use Long.hashCode, which folds the high 32 bits into the low 32 bits. For
        // example, disk 4096 hashes to 4096, and that sum is then multiplied by 31 once for each
        // later field.
        var result = disk?.hashCode() ?: 0
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (machineType?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (vCpu?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComputeConfiguration

        // All five fields must match; a null disk equals only another null disk.
        if (disk != other.disk) return false
        if (instanceType != other.instanceType) return false
        if (machineType != other.machineType) return false
        if (memory != other.memory) return false
        if (vCpu != other.vCpu) return false

        return true
    }

    /**
     * Calling copy { memory = 8 } keeps the other four values from this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ComputeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var disk: Long? = null
        public var instanceType: String? = null
        public var machineType: MachineType? = null
        public var memory: Long? = null
        public var vCpu: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComputeConfiguration) : this() {
            this.disk = x.disk
            this.instanceType = x.instanceType
            this.machineType = x.machineType
            this.memory = x.memory
            this.vCpu = x.vCpu
        }

        @PublishedApi
        internal fun build(): ComputeConfiguration = ComputeConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
