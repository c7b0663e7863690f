/*
 * Groups four strings, an engine, its version, a patch version and a parameter group family, into
 * one immutable value. The nested Builder stages them. It is used through the companion invoke
 * block for a fresh value, or through copy, which preloads the current strings before the block
 * runs. build passes it to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EngineVersionInfo private constructor(builder: Builder) {
    public val engine: String? = builder.engine
    public val enginePatchVersion: String? = builder.enginePatchVersion
    public val engineVersion: String? = builder.engineVersion
    public val parameterGroupFamily: String? = builder.parameterGroupFamily

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EngineVersionInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EngineVersionInfo(")
        append("engine=$engine,")
        append("enginePatchVersion=$enginePatchVersion,")
        append("engineVersion=$engineVersion,")
        append("parameterGroupFamily=$parameterGroupFamily")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: all null gives 0. If only parameterGroupFamily is set with hash h, the result
        // is h. If only engine is set with hash h, the result is h * 29791 (31 cubed), and that
        // product wraps on Int overflow.
        var result = engine?.hashCode() ?: 0
        result = 31 * result + (enginePatchVersion?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupFamily?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EngineVersionInfo

        // Each check is plain String equality, so case and spacing differences in version strings
        // make values unequal.
        if (engine != other.engine) return false
        if (enginePatchVersion != other.enginePatchVersion) return false
        if (engineVersion != other.engineVersion) return false
        if (parameterGroupFamily != other.parameterGroupFamily) return false

        return true
    }

    /**
     * The default empty block gives an equal, distinct instance. Any field set in the block
     * replaces only that field.
     */
    public fun copy(block: Builder.() -> Unit = {}): EngineVersionInfo = Builder(this).apply(block).build()

    /**
     * All four fields start null, and build accepts any mix of set and unset fields.
     */
    @SdkDsl
    public class Builder {
        public var engine: String? = null
        public var enginePatchVersion: String? = null
        public var engineVersion: String? = null
        public var parameterGroupFamily: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EngineVersionInfo) : this() {
            this.engine = x.engine
            this.enginePatchVersion = x.enginePatchVersion
            this.engineVersion = x.engineVersion
            this.parameterGroupFamily = x.parameterGroupFamily
        }

        @PublishedApi
        internal fun build(): EngineVersionInfo = EngineVersionInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
