/*
 * Immutable response holding a persistent app UI id and a nullable Boolean flag about runtime
 * roles on the cluster, built through its Builder. invoke builds a new response from a DSL block,
 * and copy starts from the current values. The flag has three states (true, false, null), and
 * equals treats them as three distinct values.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePersistentAppUiResponse private constructor(builder: Builder) {
    public val persistentAppUiId: String? = builder.persistentAppUiId
    public val runtimeRoleEnabledCluster: Boolean? = builder.runtimeRoleEnabledCluster

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePersistentAppUiResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePersistentAppUiResponse(")
        append("persistentAppUiId=$persistentAppUiId,")
        append("runtimeRoleEnabledCluster=$runtimeRoleEnabledCluster")
        append(")")
    }

    override fun hashCode(): Int {
        var result = persistentAppUiId?.hashCode() ?: 0
        // Boolean.hashCode is 1231 for true and 1237 for false. Worked example: with a null id and
        // the flag set to true, the result is 31 * 0 + 1231 = 1231. A null flag adds 0, so it is
        // distinct from false.
        result = 31 * result + (runtimeRoleEnabledCluster?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePersistentAppUiResponse

        if (persistentAppUiId != other.persistentAppUiId) return false
        if (runtimeRoleEnabledCluster != other.runtimeRoleEnabledCluster) return false

        return true
    }

    /**
     * Leaving the flag unset in the block keeps its current value, while setting it to null clears
     * it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePersistentAppUiResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var persistentAppUiId: String? = null
        public var runtimeRoleEnabledCluster: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePersistentAppUiResponse) : this() {
            this.persistentAppUiId = x.persistentAppUiId
            this.runtimeRoleEnabledCluster = x.runtimeRoleEnabledCluster
        }

        @PublishedApi
        internal fun build(): CreatePersistentAppUiResponse = CreatePersistentAppUiResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
