/*
 * Represents a request that carries no fields; equality and hashing therefore depend only on the
 * class. Every instance equals every other and all share one hash, and copy or invoke simply
 * produce another such instance.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCuratedEnvironmentImagesRequest private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCuratedEnvironmentImagesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCuratedEnvironmentImagesRequest(")
        append(")")
    }

    /**
     * With no fields to combine, the class hash is used, so all instances hash alike.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCuratedEnvironmentImagesRequest

        // Any other object of this exact class is equal, since there are no fields to differ.
        return true
    }

    /**
     * The block has nothing to set, so the result always equals this object.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListCuratedEnvironmentImagesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCuratedEnvironmentImagesRequest) : this()

        @PublishedApi
        internal fun build(): ListCuratedEnvironmentImagesRequest = ListCuratedEnvironmentImagesRequest(this)

        // Returns this Builder with nothing to fill or check.
        internal fun correctErrors(): Builder = this
    }
}
