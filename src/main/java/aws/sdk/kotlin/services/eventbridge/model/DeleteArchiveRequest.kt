/*
 * Carries the name of the archive to delete. A caller fills a Builder through the companion invoke
 * or through copy, and build hands that builder to the private constructor. The constructor reads
 * archiveName once into an immutable field.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteArchiveRequest private constructor(builder: Builder) {
    /**
     * The name of the archive to delete.
     */
    public val archiveName: String? = builder.archiveName

    /**
     * Seeds a Builder with this request's archiveName, applies the block, and builds a new
     * request. With the default empty block, the result equals this one and the original is never
     * modified.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteArchiveRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteArchiveRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteArchiveRequest(")
        append("archiveName=$archiveName")
        append(")")
    }

    /**
     * A null archiveName hashes to 0 through Kotlin's nullable hashCode, so requests with no name
     * still hash consistently with equals.
     */
    override fun hashCode(): Int = archiveName.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteArchiveRequest

        if (archiveName != other.archiveName) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The name of the archive to delete.
         */
        public var archiveName: String? = null

        @PublishedApi
        internal constructor(x: DeleteArchiveRequest) : this() {
            this.archiveName = x.archiveName
        }

        @PublishedApi
        internal fun build(): DeleteArchiveRequest = DeleteArchiveRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
