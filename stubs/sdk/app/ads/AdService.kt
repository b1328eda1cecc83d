/* Stand-in for the ads SDK (not served by any registry): the type of the SDK's ad requesters. */
package app.ads

interface AdService
