/*
 * Holds two optional string lists, polling accounts and polling service principals, in an
 * immutable object built from a mutable Builder through the companion invoke or copy. build takes
 * each list reference as it stands. equals tells an absent list apart from an empty one.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobWorkerExecutorConfiguration private constructor(builder: Builder) {
    public val pollingAccounts: List<String>? = builder.pollingAccounts
    public val pollingServicePrincipals: List<String>? = builder.pollingServicePrincipals

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): JobWorkerExecutorConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JobWorkerExecutorConfiguration(")
        append("pollingAccounts=$pollingAccounts,")
        append("pollingServicePrincipals=$pollingServicePrincipals")
        append(")")
    }

    /**
     * Combines the two list hashes with multiplier 31. A null list adds 0, while an empty list
     * adds its list hash of 1, so with both lists empty the result is 31*1+1 = 32.
     */
    override fun hashCode(): Int {
        var result = pollingAccounts?.hashCode() ?: 0
        result = 31 * result + (pollingServicePrincipals?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares lists by element content and order through List equality, so configurations built
     * from distinct but equal lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobWorkerExecutorConfiguration

        if (pollingAccounts != other.pollingAccounts) return false
        if (pollingServicePrincipals != other.pollingServicePrincipals) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): JobWorkerExecutorConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pollingAccounts: List<String>? = null
        public var pollingServicePrincipals: List<String>? = null

        @PublishedApi
        internal constructor()

        // Assigns the list references rather than copying elements, so a copy shares the same list
        // objects with its source.
        @PublishedApi
        internal constructor(x: JobWorkerExecutorConfiguration) : this() {
            this.pollingAccounts = x.pollingAccounts
            this.pollingServicePrincipals = x.pollingServicePrincipals
        }

        @PublishedApi
        internal fun build(): JobWorkerExecutorConfiguration = JobWorkerExecutorConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
