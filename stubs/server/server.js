// Stand-in for the news app's backend, which can't be had here.
//
// A small working server that answers the app's content, device, session and OpenID Connect
// calls from the JSON files in ./data, and keeps what the app writes (poll votes, form posts,
// devices, newsletter subscriptions, tokens, favourite photos) in memory until it stops.
// Node 20, built-in modules only.  Start: node stubs/server/server.js
// Environment: PORT (default 4010), HOST (default localhost), BASE_URL (issuer, default
// http://localhost:PORT), QUIET=1 to stop the one-line request log.
'use strict';

const http = require('http');
const fs = require('fs');
const { URL, URLSearchParams } = require('url');
const crypto = require('crypto');

const PORT = Number(process.env.PORT) || 4010;
const HOST = process.env.HOST || 'localhost';
const BASE = process.env.BASE_URL || `http://localhost:${PORT}`;
const MAX_BODY = 10 * 1024 * 1024;
const PAGE_SIZE = 10;
const EPISODES_PER_PAGE = 10;        // the app loads one page of a season (its nextLink): a whole season here
const SEARCH_PAGE_SIZE = 2;          // few articles: small result pages, so a search has several
const DAY = 86400000;
const pageOf = (q) => Math.max(1, Number(q.page) || 1);
const EMAIL = /^[^@\s]+@[^@\s]+\.[^@\s]+$/;
const HTML = { 'Content-Type': 'text/html; charset=utf-8' };

// --- Data (read once) and state (in memory) ---

const load = (name) => JSON.parse(fs.readFileSync(`${__dirname}/data/${name}.json`, 'utf8'));
const db = {};
for (const name of ['articles', 'authors', 'pages', 'polls', 'forms', 'channels', 'programs',
  'albums', 'podcasts', 'site', 'accounts']) db[name] = load(name);
// The Frisian home page, answered when the content Accept header asks for the Frisian variant
// (built from the Dutch home once it is complete, at the end of the routes).
const FRISIAN = /news-fy\+json/;
Object.assign(db.pages, load('tvradio'));          // the TV and radio pages (tvradio.json)

const state = {
  votes: new Map(db.polls.map((p) => [p.id, { ...p.votes }])),
  submissions: [],                 // form and story posts, with attachment metadata
  devices: new Map(),              // deviceId -> device
  subscriptions: new Map(),        // unsubscribe token -> subscription
  tokens: new Map(),               // jti -> { kind, sub, exp, revoked }
  codes: new Map(),                // authorization code -> pending sign-in
  favourites: new Map(),           // userId -> Set of photo ids
  photoVotes: new Map(),           // albumId -> Map photoId -> { language: votes }
};

// --- HTTP plumbing: errors, replies, router, bodies ---

class HttpError extends Error {
  constructor(status, error, message, extra = {}, headers = {}) {
    super(message);
    Object.assign(this, { status, error, extra, headers });
  }
}
const fail = (status, error, message, extra, headers) => {
  throw new HttpError(status, error, message, extra, headers);
};
const notFound = (what) => fail(404, 'not_found', `No ${what}`);
const REPLY = Symbol('reply');
const reply = (status, body, headers = {}) => ({ [REPLY]: true, status, body, headers });
const redirect = (location) => reply(302, null, { Location: location });

const routes = [];
function route(method, pattern, handler) {
  const keys = [];
  const source = pattern.replace(/\./g, '\\.')
    .replace(/\*|:(\w+)/g, (m, key) => (keys.push(key || 'rest'), key ? '([^/]*)' : '(.*)'));
  routes.push({ method, pattern, re: new RegExp(`^${source}/?$`), keys, handler });
}

function findRoute(method, path) {
  const allowed = [];
  for (const r of routes) {
    const m = r.re.exec(path);
    if (!m) continue;
    if (r.method !== method) { allowed.push(r.method); continue; }
    const params = Object.fromEntries(r.keys.map((k, i) => [k, decodeURIComponent(m[i + 1])]));
    return { route: r, params };
  }
  if (allowed.length) fail(405, 'method_not_allowed', `Use ${allowed.join(' or ')}`, {}, { Allow: allowed.join(', ') });
  return notFound(`route for ${method} ${path}`);
}

const readBody = (req) => new Promise((resolve, reject) => {
  const chunks = [];
  let size = 0;
  req.on('data', (chunk) => ((size += chunk.length) > MAX_BODY
    ? reject(new HttpError(413, 'payload_too_large', 'The body is over 10 MB')) : chunks.push(chunk)));
  req.on('end', () => resolve(Buffer.concat(chunks))).on('error', reject);
});

// Returns { body, files }: JSON, url-encoded and multipart bodies all end up as a field object.
function parseBody(buf, type = '') {
  if (!buf.length) return { body: {}, files: [] };
  if (/json/i.test(type)) {
    let body;
    try { body = JSON.parse(buf.toString('utf8')); } catch { fail(400, 'invalid_json', 'The body is not valid JSON'); }
    if (!body || typeof body !== 'object' || Array.isArray(body)) fail(400, 'invalid_json', 'Send a JSON object');
    return { body, files: [] };
  }
  if (/x-www-form-urlencoded/i.test(type)) {
    return { body: Object.fromEntries(new URLSearchParams(buf.toString('utf8'))), files: [] };
  }
  const boundary = /multipart\/form-data.*boundary="?([^";]+)"?/i.exec(type);
  if (boundary) return parseMultipart(buf, boundary[1]);
  return fail(415, 'unsupported_media_type', `Send JSON, url-encoded or multipart data, not ${type || 'no type'}`);
}

function parseMultipart(buf, boundary) {
  const body = {}, files = [];
  const delimiter = Buffer.from(`--${boundary}`);
  let pos = buf.indexOf(delimiter);
  while (pos !== -1) {
    const start = pos + delimiter.length;
    if (buf.subarray(start, start + 2).toString() === '--') break;
    const next = buf.indexOf(delimiter, start);
    if (next === -1) break;
    const part = buf.subarray(start + 2, next - 2);          // drop the CRLFs around the part
    const split = part.indexOf('\r\n\r\n');
    const head = part.subarray(0, split).toString('utf8');
    const data = part.subarray(split + 4);
    // parameter values may be quoted strings or plain tokens (RFC 7578)
    const param = (key) => { const m = new RegExp(`[;\\s]${key}=(?:"([^"]*)"|([^;\\s]+))`, 'i').exec(head); return m ? (m[1] ?? m[2]) : undefined; };
    const name = param('name');
    const filename = param('filename');
    if (filename !== undefined) {
      files.push({ field: name, filename, size: data.length,
        contentType: (/content-type:\s*([^\r\n;]+)/i.exec(head) || [])[1] || 'application/octet-stream',
        sha256: crypto.createHash('sha256').update(data).digest('hex') });
    } else if (name !== undefined) {
      const value = data.toString('utf8');
      body[name] = name in body ? [].concat(body[name], value) : value;
    }
    pos = next;
  }
  return { body, files };
}

// JSON goes out under the app's own +json media type when it asked for one.
function jsonType(req) {
  const first = String(req.headers.accept || '').split(',')[0].trim();
  return /\+json/.test(first) ? first : 'application/json; charset=utf-8';
}

function send(req, res, out) {
  const r = out && out[REPLY] ? out : reply(200, out);
  const headers = { ...r.headers };
  const isJson = r.body !== null && r.body !== undefined
    && !((typeof r.body === 'string' || Buffer.isBuffer(r.body)) && headers['Content-Type']);
  if (isJson) headers['Content-Type'] = jsonType(req);
  res.writeHead(r.status, headers);
  res.end(req.method === 'HEAD' || r.body == null ? undefined : isJson ? JSON.stringify(r.body) : r.body);
  return r.status;
}

// --- Tokens: RS256 JWTs with a registry, so they can be checked, expired and revoked ---

const { privateKey, publicKey } = crypto.generateKeyPairSync('rsa', { modulusLength: 2048 });
const KID = crypto.createHash('sha256').update(publicKey.export({ type: 'spki', format: 'der' }))
  .digest('base64url').slice(0, 16);
// Every JOSE header member is written, null when unused: the app's JWT header model needs all eleven.
const JWT_HEADER = { alg: 'RS256', jku: null, jwk: null, kid: KID, x5u: null, x5c: null, x5t: null,
  'x5t#S256': null, typ: 'JWT', cty: null, crit: null };
const SESSION_KINDS = ['anonymous', 'user', 'device'];
const now = () => Math.floor(Date.now() / 1000);
const b64json = (value) => Buffer.from(JSON.stringify(value)).toString('base64url');

function issue(kind, claims, ttlSeconds) {
  if (state.tokens.size > 10000) for (const [jti, t] of state.tokens) if (t.exp < now()) state.tokens.delete(jti);
  const c = { iss: BASE, jti: crypto.randomUUID(), kind, iat: now(), exp: now() + ttlSeconds, ...claims };
  state.tokens.set(c.jti, { kind, sub: c.sub, exp: c.exp, revoked: false });
  const data = `${b64json(JWT_HEADER)}.${b64json(c)}`;
  return `${data}.${crypto.sign('sha256', Buffer.from(data), privateKey).toString('base64url')}`;
}

function decode(token) {        // signature only; verify() adds registry, expiry and kind
  const [h, p, s] = String(token || '').split('.');
  try {
    return s && crypto.verify('sha256', Buffer.from(`${h}.${p}`), publicKey, Buffer.from(s, 'base64url'))
      ? JSON.parse(Buffer.from(p, 'base64url').toString('utf8')) : null;
  } catch { return null; }
}

function verify(token, kinds) {
  const c = decode(token);
  const known = c && state.tokens.get(c.jti);
  return known && !known.revoked && c.exp > now() && kinds.includes(c.kind) ? c : null;
}

const revoke = (claims) => { const t = state.tokens.get(claims.jti); if (t) t.revoked = true; };
const revokeWhere = (test) => { for (const t of state.tokens.values()) if (test(t)) t.revoked = true; };
const bearer = (ctx) => (/^Bearer\s+(\S+)$/i.exec(ctx.req.headers.authorization || '') || [])[1];

function requireToken(ctx, kinds, what) {
  const c = verify(bearer(ctx), kinds);
  if (!c) fail(401, 'invalid_token', `Send ${what} as Bearer`, {}, { 'WWW-Authenticate': 'Bearer' });
  return c;
}

function requireFields(body, names) {
  const missing = names.filter((n) => body[n] === undefined || body[n] === null || body[n] === '');
  if (missing.length) fail(400, 'missing_fields', `Missing: ${missing.join(', ')}`, { fields: missing });
}

// --- Content: articles, lists, pages ---

const byId = (list, id, what) => list.find((x) => x.id === id) || notFound(`${what} ${id}`);
const byDate = (a, b) => b.publishedAt.localeCompare(a.publishedAt);
const articleHref = (a) => `/page/article/${a.id}/${a.slug}`;
const webUrl = (path) => db.site.config.webBaseUrl + path;
const link = (href) => ({ href });   // a HAL link object
const words = (text) => String(text || '').toLowerCase().match(/[\p{L}\p{N}]+/gu) || [];

function findArticles(q = {}) {
  return db.articles.filter((a) => (!q.category || a.category === q.category)
    && (!q.authorId || a.authorIds.includes(q.authorId)) && a.id !== q.exclude).sort(byDate);
}

function asset(a, type = 'news-asset') {
  return { type, id: a.id, title: a.title, tag: a.category, description: a.summary, publishedAt: a.publishedAt,
    image: { type: 'image-asset', id: `image-${a.id}`, url: a.image.url, aspectRatio: '16:9' },
    _links: { href: link(articleHref(a)), webHref: link(webUrl(articleHref(a))) } };
}

function authorRef(id) {
  const a = byId(db.authors.authors, id, 'author');
  return { id: a.id, name: a.name, role: a.role, imageUrl: a.imageUrl, _links: { href: link(`/editors/${a.id}`) } };
}

function editorItem(a) {
  return { type: 'editor-list-item', id: `editor-${a.id}`, authorId: a.id, name: a.name, role: a.role,
    summary: a.summary, email: a.email || null, author: { id: a.id, name: a.name, imageUrl: a.imageUrl },
    _links: { href: link(`/editors/${a.id}`) } };
}

// A stored list with a "query" is filled from the articles, one page at a time.
function listComponent(def, page = 1) {
  const { query = {}, ...component } = def;
  const all = findArticles(query);
  const size = query.limit || PAGE_SIZE;
  const next = page * size < all.length ? `/load-more/${def.id}?page=${page + 1}` : null;
  return { ...component,
    items: all.slice((page - 1) * size, page * size).map((a) => swipeable(asset(a, 'news-category-list-asset'), def.id)),
    pagination: { page, pageSize: size, total: all.length, next: next && { href: link(next) } } };
}

// An article href in a list carries the list's swipe page (swipePagination), which the article pager reads.
function swipeable(item, listId) {
  const swipe = `/page/swipe/${listId}?after=${item.id}`;
  item._links.href = link(`${item._links.href.href}?swipePagination=${encodeURIComponent(swipe)}`);
  return item;
}

// The articles after one article of a list, as the page sections the article pager appends.
function swipePage(listId, after) {
  const def = findComponent(listId) || notFound(`list ${listId}`);
  const all = findArticles(def.query || {});
  const items = all.slice(all.findIndex((a) => a.id === after) + 1)
    .map((a) => ({ href: { href: link(articleHref(a)) } }));
  return { ...page(`swipe-${listId}`, def.title || listId, 'swipe', []), sections: [{ title: def.title, items }] };
}

function findComponent(id, list = Object.values(db.pages).flatMap((p) => p.components)) {
  for (const c of list) {
    if (c.id === id) return c;
    const inner = c.tabs && findComponent(id, c.tabs.flatMap((t) => t.content || []));
    if (inner) return inner;
  }
  return null;
}

function pollView(poll, id = poll.id) {
  return { type: 'poll', id, title: poll.title, url: `/polls/${poll.id}`,
    options: poll.options.map((o) => ({ id: o.id, title: o.title, voteUrl: `/polls/${poll.id}/options/${o.id}` })),
    _links: { href: link(`/polls/${poll.id}/results`) } };
}

function pollResults(poll) {
  const votes = state.votes.get(poll.id);
  const total = Object.values(votes).reduce((s, n) => s + n, 0);
  return { id: poll.id, title: poll.title, totalVotes: total,
    options: poll.options.map((o) => ({ id: o.id, title: o.title, votes: votes[o.id] || 0,
      percentage: total ? Math.round((1000 * (votes[o.id] || 0)) / total) / 10 : 0 })) };
}

// Turns stored page components into what the app gets: lists filled, polls, live programme
// and editors looked up, load-more links pointed at the next page, tab contents done alike.
function expand(c) {
  switch (c.type) {
    case 'news-category-list': return c.query ? listComponent(c) : c;
    case 'load-more': {
      const target = findComponent(c.target.id);
      const next = target && target.query && listComponent(target).pagination.next;
      return next ? { ...c, _links: next } : null;
    }
    case 'poll': return c.pollId ? pollView(byId(db.polls, c.pollId, 'poll'), c.id) : c;
    case 'editor-list-group': {
      if (!c.departmentId) return c;
      const { departmentId, ...group } = c;
      return { ...group, items: db.authors.authors.filter((a) => a.departmentId === departmentId).map(editorItem) };
    }
    case 'live-program-widget': {
      if (!c.channelId) return c;
      const { channelId, ...widget } = c;
      const ch = byId(db.channels, channelId, 'channel');
      return { ...widget, channel: channelView(ch), program: programmes(ch, Date.now(), Date.now() + 1)[0] || null };
    }
    case 'channel-list-preview': {       // each channel of the kind with today's programmes (UTC)
      if (!c.kind) return c;
      const { kind, color, ...preview } = c, day = Math.floor(Date.now() / DAY) * DAY;
      return { ...preview, channels: channelsOf(kind).map((ch) => ({ channel: channelView(ch), color,
        episodes: programmes(ch, day, day + DAY) })) };
    }
    // A tab refers to its components by id and type (the app's TabItem); expandAll puts them after the group.
    case 'tab-group': return { ...c, tabs: c.tabs.map((t) => ({ ...t, content: (t.content || []).map(({ id, type }) => ({ id, type })) })) };
    default: return c;
  }
}
// A tab's bare { id, type } reference (a group that was expanded already) is not put after it again.
const isReference = (c) => Object.keys(c).every((k) => k === 'id' || k === 'type');
const expandAll = (list) => list.flatMap((c) => [expand(c),
  ...(c.type === 'tab-group' ? expandAll(c.tabs.flatMap((t) => t.content || []).filter((t) => !isReference(t))) : [])]).filter(Boolean);

// The liveblog and the special's pages (data/specials.json), linked from home.
const specials = load('specials');
Object.assign(db.pages, specials.pages);
db.pages.home.components.push(...specials.homeLinks);

// The backend's default template: one block for phones that shows a page's components in order.
const defaultLayout = (components) =>
  [{ type: 'default', size: 'small', content: [{ sections: [{ components: components.map(({ id, type }) => ({ id, type })) }] }] }];

function page(id, title, type, components, metadata = {}) {
  const expanded = expandAll(components);
  return { id, title, type, metadata: { title, ...metadata }, sections: [], components: expanded, layouts: defaultLayout(expanded) };
}

// An article is shown in the language asked for when it has a version in it (data: `versions` by
// language code, Dutch being the article itself); its metadata lists the versions in the other languages.
function articlePage(base, lang = 'nl') {
  const langs = base.versions && ['nl', ...Object.keys(base.versions)];
  const shown = langs && langs.includes(lang) ? lang : 'nl';
  const a = { ...base, ...(shown !== 'nl' && base.versions[shown]) };
  const related = listComponent({ type: 'news-category-list', id: `${a.id}-related`, title: 'Related',
    query: { category: a.category, exclude: a.id, limit: 3 } });
  return page(`article-${a.id}`, a.title, 'article', [
    { type: 'header', id: `${a.id}-title`, content: a.title },       // the headline and the intro, as the app shows them
    { type: 'text-box', id: `${a.id}-intro`, text: a.summary },
    { type: 'article-header', id: `${a.id}-header`, title: a.title, summary: a.summary, category: a.category,
      publishedAt: a.publishedAt, authors: a.authorIds.map(authorRef) },
    { type: 'image', id: `${a.id}-image`, title: a.image.caption, imageCredits: a.image.credit,
      image: { type: 'image-asset', id: `image-${a.id}`, url: a.image.url, aspectRatio: '16:9' } },
    ...a.body.map((text, i) => ({ type: 'text', id: `${a.id}-text-${i}`, text })),
    a.quote && { type: 'quote', id: `${a.id}-quote`, text: a.quote.text, from: a.quote.from },
    related.items.length && related,
  ].filter(Boolean), { canonicalUrl: webUrl(articleHref(a)), slug: a.slug, description: a.summary,
    keywords: a.keywords, categories: [a.category], publishedAt: a.publishedAt, modifiedOn: a.publishedAt,
    wordCount: words(a.body.join(' ')).length, hasVideo: false, isIndexable: true,
    versions: langs && langs.filter((l) => l !== shown).map((l) => ({ languageCode: l, href: { href: articleHref(a) } })) });
}

// The album photos are served by the stand-in itself (GET /images/...), so the app can load them here.
const imageUrl = (url) => `${BASE}/images${new URL(url).pathname}`;
const PIXEL = Buffer.from('iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==', 'base64');

function albumPage(id) {
  const album = byId(db.albums, id, 'photo album');
  return page(`photo-album-${id}`, album.title, 'photo-album', [
    { type: 'photo-header', id: `${id}-header`, title: album.title, description: album.subtitle,
      image: { type: 'image-asset', id: `${id}-cover`, url: imageUrl(album.photos[0].imageUrl) } },
    { type: 'photo-grid', id: `${id}-photos`, albumId: id, trackingId: album.trackingId,
      photos: album.photos.map((p) => ({ id: p.id, src: imageUrl(p.imageUrl), title: p.title, subTitle: p.subtitle,
        summary: p.summary, link: webUrl(`/page/photo-album/${id}/page#${p.id}`), trackingId: p.trackingId })) },
  ], { canonicalUrl: webUrl(`/page/photo-album/${id}/page`) });
}

// One page of one season; nextLink has the /page/<section>/<id>/<slug>?page=<n> form the app pages by.
function episodeList(prog, season, pageNo) {
  const link = (s, n) => `/page/${prog.section}/${prog.id}/${s.slug}?page=${n}`;
  const eps = season.episodes.slice((pageNo - 1) * EPISODES_PER_PAGE, pageNo * EPISODES_PER_PAGE);
  const more = pageNo * EPISODES_PER_PAGE < season.episodes.length;
  return { type: 'episode-list', id: `${prog.id}-episodes`, title: season.title, page: pageNo,
    seasons: prog.seasons.map((s) => ({ id: s.id, title: s.title, selected: s === season, nextLink: link(s, 1) })),
    items: eps.map((e) => ({ id: e.id, title: e.title, startTime: e.publishedAt, imageUrl: prog.imageUrl,
      endTime: new Date(Date.parse(e.publishedAt) + e.duration * 1000).toISOString().replace('.000', ''),
      duration: String(e.duration), streamUrl: e.streamUrl, programId: prog.id,
      _links: { href: { href: `/page/${prog.section}/${prog.id}/episode/${e.id}` } } })),
    nextLink: more ? link(season, pageNo + 1) : null };
}

// An episode's own page (its link in the episode list): its title, then its stream as a video.
function episodePage(section, progId, id) {
  const prog = db.programs.find((p) => p.section === section && p.id === progId) || notFound(`programme ${progId}`);
  const e = byId(prog.seasons.flatMap((s) => s.episodes), id, 'episode');
  return page(`episode-${e.id}`, e.title, 'episode', [
    { type: 'header', id: `${e.id}-title`, content: e.title },
    { type: 'video', id: `${e.id}-video`, caption: prog.title,
      asset: { type: 'video-asset', id: e.id, url: e.streamUrl, title: e.title } },
  ], { canonicalUrl: webUrl(`/${section}/${progId}/episode/${id}`) });
}

function findSeason(section, slug) {
  for (const prog of db.programs.filter((p) => p.section === section)) {
    const season = prog.seasons.find((s) => s.slug === slug);
    if (season) return { prog, season };
  }
  return notFound(`season ${section}/${slug}`);
}

function programPage(prog, season, pageNo) {
  return page(`program-${prog.id}`, prog.title, 'program', [
    { type: 'tv-detail-header', id: `${prog.id}-header`, title: prog.title, description: prog.description,
      imageUrl: prog.imageUrl },
    episodeList(prog, season, pageNo),
  ], { canonicalUrl: webUrl(`/${prog.section}/${prog.id}`) });
}

function epgPage(kind) {
  return page(`epg-${kind}`, kind === 'tv' ? 'TV guide' : 'Radio guide', 'epg', [
    { type: 'epg-list', id: `epg-${kind}`, channels: channelsOf(kind).map(channelView) },
  ]);
}

// A podcast's page: its header and its episodes, newest first, as guide items (ids as in /audio-nodes).
function podcastPage(p) {
  const episodes = [...p.episodes].sort(byDate).map((e) => ({ id: `episode:${e.id}`, title: e.title,
    imageUrl: p.imageUrl, startTime: e.publishedAt, endTime: iso(Date.parse(e.publishedAt) + e.duration * 1000) }));
  return page(`podcast-${p.id}`, p.title, 'podcast', [
    { type: 'podcast-header', id: `${p.id}-header`, title: p.title, description: p.description },
    { type: 'podcast-episode-list', id: `${p.id}-episodes`, title: 'Afleveringen', episodes },
  ], { canonicalUrl: webUrl(`/page/podcast/${p.id}`) });
}

// Resolves what follows "/page/" in an href.
function pageFor(path, query = {}, lang = 'nl') {
  let m;
  if (madePages[path]) return madePages[path](query);
  if ((m = /^article\/([^/]+)/.exec(path))) return articlePage(byId(db.articles, m[1], 'article'), lang);
  if ((m = /photo-album\/([\w-]+)\/page/.exec(path))) return albumPage(m[1]);
  if ((m = /^swipe\/([\w-]+)$/.exec(path))) return swipePage(m[1], query.after);
  if ((m = /^epg\/(tv|radio)$/.exec(path))) return epgPage(m[1]);
  if ((m = /^podcast\/([\w-]+)$/.exec(path))) return podcastPage(byId(db.podcasts, m[1], 'podcast'));
  if ((m = /^radio\/playlist\/([\w-]+)$/.exec(path))) {                  // the songs a channel played on a day
    const ch = byId(db.channels, m[1], 'channel'), day = query.date || iso(Date.now()).slice(0, 10);
    return { ...page(`playlist-${ch.id}`, `${ch.name} ${timeParam(day) && day}`, 'playlist', []), items: playlist(ch, day) };
  }
  if ((m = /^([\w-]+)\/([\w-]+)\/episode\/([\w-]+)$/.exec(path))) return episodePage(m[1], m[2], m[3]);
  if ((m = /^([\w-]+)\/([\w-]+)(?:\/([\w-]+))?$/.exec(path))) {
    const prog = db.programs.find((p) => p.section === m[1] && p.id === m[2]);
    if (prog) {
      const season = (m[3] && prog.seasons.find((s) => s.slug === m[3])) || prog.seasons[0];
      return programPage(prog, season, pageOf(query));
    }
  }
  const stored = db.pages[path];
  if (!stored) notFound(`page ${path}`);
  const { components, ...rest } = stored;
  const expanded = expandAll(components);
  return { sections: [], layouts: defaultLayout(expanded), ...rest, components: expanded };
}

function pageById(id) {
  const stored = Object.entries(db.pages).find(([, p]) => p.id === id);
  if (stored) return pageFor(stored[0]);
  const article = db.articles.find((a) => a.id === id || `article-${a.id}` === id);
  if (article) return articlePage(article);
  if (db.albums.some((a) => a.id === id)) return albumPage(id);
  const prog = db.programs.find((p) => p.id === id);
  if (prog) return programPage(prog, prog.seasons[0], 1);
  return notFound(`page with id ${id}`);
}

// Every word of the keyword must occur (as a word prefix); title hits weigh most.
function score(a, terms) {
  const fields = [[words(a.title), 3], [a.keywords.map((k) => k.toLowerCase()), 2],
    [words(a.summary), 1], [words(a.body.join(' ')), 1]];
  let total = 0;
  for (const term of terms) {
    const hits = fields.reduce((s, [list, weight]) => s + weight * list.filter((w) => w.startsWith(term)).length, 0);
    if (!hits) return 0;
    total += hits;
  }
  return total;
}

function searchPage(q) {
  const terms = words(q.keyword);
  if (!terms.length) {
    return page('search', 'Search', 'search', [{ type: 'search-bar', id: 'search-bar', text: 'Search the news', filterChips: [] }]);
  }
  const category = q.filter || q.category || '';
  const from = q.from ? timeParam(q.from) : -Infinity;
  const to = q.to ? timeParam(q.to) : Infinity;
  const matches = db.articles.map((a) => ({ a, score: score(a, terms) })).filter((m) => m.score > 0);
  const facets = {};
  for (const { a } of matches) facets[a.category] = (facets[a.category] || 0) + 1;
  const hits = matches.filter(({ a }) => (!category || a.category === category)
    && (!q.authorId || a.authorIds.includes(q.authorId))
    && Date.parse(a.publishedAt) >= from && Date.parse(a.publishedAt) < to)
    .sort((x, y) => (q.sort === 'date' ? 0 : y.score - x.score) || byDate(x.a, y.a));
  const pageNo = pageOf(q), size = Math.min(50, Number(q.pageSize) || SEARCH_PAGE_SIZE);
  return page('search', `Search: ${q.keyword}`, 'search', [
    { type: 'search-bar', id: 'search-bar', text: q.keyword,
      filterChips: [{ label: 'All', value: '', count: matches.length, selected: !category },
        ...Object.entries(facets).map(([v, count]) => ({ label: v, value: v, count, selected: v === category }))] },
    { type: 'search-list-group', id: 'search-results', title: `${hits.length} results`, total: hits.length,
      page: pageNo,
      items: hits.slice((pageNo - 1) * size, pageNo * size)
        .map(({ a, score: s }) => ({ ...asset(a, 'search-result-asset'), summary: a.summary, score: s })) },
  ]);
}

// --- Channels and the programme guide: each channel's daily schedule, laid out over real dates ---

const minutes = (hhmm) => { const [h, m] = hhmm.split(':').map(Number); return h * 60 + m; };
const iso = (ms) => new Date(ms).toISOString().replace('.000Z', 'Z');
const audioUrl = (id) => `${BASE}/audio/${id}.wav`;
const channelsOf = (kind) => db.channels.filter((c) => !kind || c.kind === kind);

function timeParam(value) {
  const v = String(value).replace(' ', '+');        // a "+" offset arrives as a space
  const text = /^\d{4}-\d{2}-\d{2}$/.test(v) ? `${v}T00:00:00Z` : /(Z|[+-]\d\d:?\d\d)$/i.test(v) ? v : `${v}Z`;
  const t = Date.parse(text);
  return Number.isNaN(t) ? fail(400, 'invalid_parameter', `Not a date or date-time: ${value}`) : t;
}

// The songs a channel played on a day: its rotation (data/channels.json) laid from the day's start (UTC),
// each day starting a song further on; today's up to now.
function playlist(ch, day) {
  const from = timeParam(day), to = Math.min(from + DAY, Date.now()), songs = ch.songs || [], items = [];
  for (let t = from, i = from / DAY; songs.length && t < to; t += songs[i % songs.length].duration * 1000, i++) {
    const s = songs[i % songs.length];
    items.push({ id: `${ch.id}-${iso(t)}`, startTime: iso(t), artist: s.artist, title: s.title });
  }
  return items;
}

function channelView(ch) {
  return { id: ch.id, epgChannelId: ch.epgChannelId, name: ch.name, title: ch.name, kind: ch.kind,
    logoUrl: ch.logoUrl, image: ch.logoUrl, streamUrl: ch.streamUrl };
}

function programmes(ch, from, to) {
  const out = [];
  for (let day = Math.floor(from / DAY) * DAY - DAY; day < to; day += DAY) {
    for (const slot of ch.schedule) {
      const start = day + minutes(slot.start) * 60000;
      const end = day + minutes(slot.end) * 60000 + (minutes(slot.end) <= minutes(slot.start) ? DAY : 0);
      if (start >= to || end <= from) continue;
      const prog = slot.programId && db.programs.find((p) => p.id === slot.programId);
      out.push({ id: `${ch.id}-${iso(start).slice(0, 16).replace(/\D/g, '')}`, channelId: ch.id,
        title: slot.title, subtitle: slot.subtitle, image: prog ? prog.imageUrl : ch.logoUrl,
        startTime: iso(start), endTime: iso(end),
        _links: { href: link(prog ? `/page/${prog.section}/${prog.id}` : `/page/epg/${ch.kind}`) } });
    }
  }
  return out;
}

function liveNode(ch) {
  const t = Date.now();
  const [current, next] = programmes(ch, t, t + DAY);
  return { id: ch.id, title: ch.name, subtitle: current ? current.title : null, imageUrl: ch.logoUrl,
    playable: true, browsable: false, kind: ch.kind, channelId: ch.id, streamUrl: audioUrl(ch.id),
    nowPlaying: current || null, next: next || null };
}

function podcastSummary(p) {
  const latest = [...p.episodes].sort(byDate)[0];
  return { id: p.id, title: p.title, description: p.description, imageUrl: p.imageUrl,
    episodeCount: p.episodes.length, latestEpisode: latest || null, _links: { href: link(`/podcasts/${p.id}`) } };
}

// --- Forms: a post is checked against the stored form, then kept ---

// A checkbox field's checked labels come as repeated parts under its name with [] (the app's key).
const fieldKey = (f) => (f.type === 'checkboxes-form-field' ? `${f.name}[]` : f.id);

function submitForm(form, ctx) {
  const missing = [], invalid = [];
  const fileFields = form.fields.filter((f) => f.type === 'file-upload-form-field').map((f) => f.id);
  for (const f of form.fields) {
    if (f.type === 'label-form-field') continue;
    const required = Boolean(f.required || f.isRequired);
    if (f.type === 'file-upload-form-field') {
      if (required && !ctx.files.some((x) => x.field === f.id)) missing.push(f.id);
      continue;
    }
    const values = [].concat(ctx.body[fieldKey(f)] ?? []).map((v) => String(v).trim()).filter(Boolean);
    const unchecked = f.type === 'link-checkbox-form-field' && values.length && !/^(true|on|1|yes)$/i.test(values[0]);
    if (!values.length || unchecked) { if (required) missing.push(f.id); continue; }
    const choices = f.options || f.values;
    if ((choices && values.some((v) => !choices.includes(v)))
      || (f.validationType === 'email' && !EMAIL.test(values[0]))
      || (f.validationType === 'phone' && !/^\+?[\d\s()-]{6,}$/.test(values[0]))) invalid.push(f.id);
  }
  invalid.push(...ctx.files.filter((x) => !fileFields.includes(x.field)).map((x) => x.field));   // stray files
  if (missing.length) fail(400, 'missing_required_fields', `Required: ${missing.join(', ')}`, { fields: missing });
  if (invalid.length) fail(400, 'invalid_fields', `Not valid: ${invalid.join(', ')}`, { fields: invalid });
  const max = form.maxAttachments ?? Infinity;
  if (ctx.files.length > max) fail(400, 'too_many_attachments', `At most ${max} files`);
  const known = form.fields.map(fieldKey);
  const submission = { id: crypto.randomUUID(), formId: form.id, receivedAt: new Date().toISOString(),
    values: Object.fromEntries(Object.entries(ctx.body).filter(([k]) => known.includes(k))), attachments: ctx.files };
  state.submissions.push(submission);
  const { id, receivedAt } = submission;
  return reply(201, { id, formId: form.id, receivedAt, attachments: ctx.files.length });
}

const formView = (form, submitUrl) => ({ ...form, submitUrl });

// --- Sessions, devices and the sign-in (OpenID Connect) stand-in ---

const anonymousSession = (sub) => ({
  access_token: issue('anonymous', { sub }, 3600), refresh_token: issue('anonymous-refresh', { sub }, 30 * 86400),
  expires_in: '3600', token_type: 'Bearer' });

function deviceFor(ctx, deviceId) {
  const c = requireToken(ctx, ['device'], 'the device token');
  const id = deviceId || c.sub;                     // the app may leave the id empty
  if (id !== c.sub) fail(403, 'forbidden', 'The token belongs to another device');
  return { claims: c, device: byId([...state.devices.values()], id, 'device') };
}

function deviceBody(body) {
  requireFields(body, ['deviceName', 'firebaseToken']);
  const wrong = ['deviceName', 'firebaseToken'].filter((k) => typeof body[k] !== 'string');
  if (wrong.length) fail(400, 'invalid_fields', `Not a string: ${wrong.join(', ')}`, { fields: wrong });
  return { deviceName: body.deviceName, firebaseToken: body.firebaseToken };
}

const client = (id) => db.accounts.clients.find((c) => c.client_id === id);
const userBySub = (sub) => db.accounts.users.find((u) => u.sub === sub);
const withQuery = (uri, params) => `${uri}${uri.includes('?') ? '&' : '?'}${new URLSearchParams(
  Object.entries(params).filter(([, v]) => v !== undefined && v !== null))}`;

// Checks an authorization request; errors the app can be told about go back to its redirect URI.
function authRequest(p) {
  const c = client(p.client_id);
  if (!c) fail(400, 'invalid_client', `Unknown client_id ${p.client_id}`);
  if (!c.redirect_uris.includes(p.redirect_uri)) fail(400, 'invalid_request', 'redirect_uri is not registered');
  const problem = p.response_type !== 'code' ? ['unsupported_response_type', 'Only the code flow is offered']
    : !String(p.scope || '').split(/\s+/).includes('openid') ? ['invalid_scope', 'The openid scope is required']
      : !p.code_challenge || p.code_challenge_method !== 'S256' ? ['invalid_request', 'PKCE with S256 is required']
        : null;
  if (problem) throw Object.assign(new HttpError(302, ...problem), { headers: { Location: withQuery(p.redirect_uri,
    { error: problem[0], error_description: problem[1], state: p.state }) } });
  return c;
}

const AUTH_PARAMS = ['client_id', 'redirect_uri', 'response_type', 'scope', 'state', 'nonce', 'code_challenge',
  'code_challenge_method'];
const escapeHtml = (s) => String(s).replace(/[&<>"']/g, (ch) => `&#${ch.charCodeAt(0)};`);
function signInForm(p, message = '') {
  const hidden = AUTH_PARAMS.filter((k) => p[k] !== undefined)
    .map((k) => `<input type="hidden" name="${k}" value="${escapeHtml(p[k])}">`).join('');
  return `<!doctype html><meta charset="utf-8"><title>Sign in</title><h1>Sign in</h1><p>${escapeHtml(message)}</p>`
    + `<form method="post" action="/connect/authorize">${hidden}<label>Email <input name="email" type="email"></label>`
    + '<label>Password <input name="password" type="password"></label><button>Sign in</button></form>';
}

function oidcTokens(user, clientId, scope, nonce) {
  const scopes = String(scope || '').split(/\s+/);
  const out = { access_token: issue('oidc-access', { sub: user.sub, aud: clientId, scope }, 3600),
    token_type: 'Bearer', expires_in: 3600, scope };
  const email = scopes.includes('email') ? { email: user.email, email_verified: true } : {};
  if (scopes.includes('openid')) {
    const claims = { sub: user.sub, aud: clientId, nonce, auth_time: now(), ...email, name: user.name };
    out.id_token = issue('oidc-id', claims, 3600);
  }
  if (scopes.includes('offline_access')) {
    out.refresh_token = issue('oidc-refresh', { sub: user.sub, aud: clientId, scope }, 30 * 86400);
  }
  return out;
}

const oauthFail = (status, error, message) => fail(status, error, message, { error_description: message });

// --- Routes ---

// Component pages (made per request, see pageFor) and the recommender
const madePages = require('./components')({ db, route, page, pageFor, findArticles, asset, fail });

route('GET', '/', () => ({ service: 'news backend stand-in', routes: routes.map((r) => `${r.method} ${r.pattern}`) }));

// Pages
const languageOf = (ctx) => (FRISIAN.test(ctx.req.headers.accept || '') ? 'fy' : 'nl');
route('GET', '/home', (ctx) => pageFor(languageOf(ctx) === 'fy' ? 'home-fy' : 'home'));
route('GET', '/page/*', (ctx) => pageFor(ctx.params.rest.replace(/\/$/, ''), ctx.query, languageOf(ctx)));
route('GET', '/pages', (ctx) => {
  const path = new URL(ctx.query.href || fail(400, 'missing_parameter', 'href is required'), BASE);
  if (!path.pathname.startsWith('/page/')) notFound(`page at ${ctx.query.href}`);
  return pageFor(path.pathname.slice(6).replace(/\/$/, ''), Object.fromEntries(path.searchParams), languageOf(ctx));
});
route('GET', '/pages/:id', (ctx) => pageById(ctx.params.id));
route('GET', '/episodes/:section/:slug', (ctx) => {
  const { prog, season } = findSeason(ctx.params.section, ctx.params.slug);
  return { items: [episodeList(prog, season, pageOf(ctx.query))] };
});
route('GET', '/load-more/:componentId', (ctx) => {
  const def = findComponent(ctx.params.componentId);
  if (!def || !def.query) notFound(`paged list ${ctx.params.componentId}`);
  return listComponent(def, pageOf(ctx.query));
});

// Articles and search
route('GET', '/articles', (ctx) => {
  const size = Math.min(50, Number(ctx.query.pageSize) || PAGE_SIZE), n = pageOf(ctx.query);
  return findArticles(ctx.query).slice((n - 1) * size, n * size).map((a) => asset(a));
});
route('GET', '/search', (ctx) => searchPage(ctx.query));
route('GET', '/images/*', () => reply(200, PIXEL, { 'Content-Type': 'image/png' }));

// Topics, authors, site settings
route('GET', '/topics', (ctx) => ({
  topics: [...db.site.topics, ...(/^(true|1)$/.test(ctx.query.debug || '') ? db.site.debugTopics : [])] }));
route('GET', '/editors', (ctx) => {
  const departments = db.authors.departments.filter((d) => !ctx.query.departmentId || d.id === ctx.query.departmentId);
  if (!departments.length) notFound(`department ${ctx.query.departmentId}`);
  return page('editors', 'Who is who', 'editors', [
    { type: 'header', id: 'editors-header', content: 'Who is who' },
    ...departments.map((d) => ({ type: 'editor-list-group', id: `editors-${d.id}`, title: d.title,
      departmentId: d.id })),
  ]);
});
route('GET', '/editors/:authorId', (ctx) => {
  const a = byId(db.authors.authors, ctx.params.authorId, 'author');
  return page(`editor-${a.id}`, a.name, 'author', [
    { type: 'header', id: `${a.id}-header`, content: a.name, subtitle: a.role, imageUrl: a.imageUrl },
    { type: 'text', id: `${a.id}-bio`, text: a.bio },
    { type: 'news-category-list', id: `${a.id}-articles`, title: `Articles by ${a.name}`, query: { authorId: a.id } },
  ]);
});
route('GET', '/config', () => ({ ...db.site.config, channels: db.channels.map(channelView) }));
route('GET', '/terms-and-conditions', () => ({ ...db.site.terms, components: expandAll(db.site.terms.components) }));
route('GET', '/cookie-wall/vendors', () => db.site.cookieWall);

// Programme guide, live and audio
route('GET', '/epg/channels', (ctx) => channelsOf(ctx.query.kind).map(channelView));
route('GET', '/epg/channels/:channelId/programs', (ctx) => {
  const ch = db.channels.find((c) => c.id === ctx.params.channelId || c.epgChannelId === ctx.params.channelId)
    || notFound(`channel ${ctx.params.channelId}`);
  const q = ctx.query;
  const from = q.startDate || q.from ? timeParam(q.startDate || q.from) : Math.floor(Date.now() / DAY) * DAY;
  const to = q.endDate || q.to ? timeParam(q.endDate || q.to) : from + DAY;
  if (to <= from || to - from > 14 * DAY) fail(400, 'invalid_parameter', 'The span must be 0 to 14 days');
  return programmes(ch, from, to);
});
route('GET', '/live', (ctx) => channelsOf(ctx.query.kind).map(liveNode));
route('GET', '/audio-nodes', (ctx) => {
  const parent = ctx.query.parentId || '';
  if (!parent) {
    return [{ id: 'live', title: 'Live radio', browsable: true, playable: false },
      { id: 'podcasts', title: 'Podcasts', browsable: true, playable: false }];
  }
  if (parent === 'live') return channelsOf().map(liveNode);    // radio, and the sound of TV
  if (parent === 'podcasts') {
    return db.podcasts.map((p) => ({ id: `podcast:${p.id}`, title: p.title, subtitle: p.description,
      imageUrl: p.imageUrl, browsable: true, playable: false }));
  }
  const p = parent.startsWith('podcast:') && db.podcasts.find((x) => `podcast:${x.id}` === parent);
  if (!p) notFound(`audio node ${parent}`);
  return [...p.episodes].sort(byDate).map((e) => ({ id: `episode:${e.id}`, title: e.title, subtitle: p.title,
    imageUrl: p.imageUrl, browsable: false, playable: true, streamUrl: audioUrl(e.id), duration: e.duration }));
});
// The stream hosts can't be had: every stream is a short tone made here (WAV, 1 s, 8 kHz, 8 bit).
route('GET', '/audio/:name', () => {
  const n = 8000, wav = Buffer.alloc(44 + n);
  wav.write('RIFF', 0); wav.writeUInt32LE(36 + n, 4); wav.write('WAVEfmt ', 8); wav.writeUInt32LE(16, 16);
  wav.writeUInt16LE(1, 20); wav.writeUInt16LE(1, 22); wav.writeUInt32LE(8000, 24); wav.writeUInt32LE(8000, 28);
  wav.writeUInt16LE(1, 32); wav.writeUInt16LE(8, 34); wav.write('data', 36); wav.writeUInt32LE(n, 40);
  for (let i = 0; i < n; i++) wav[44 + i] = 128 + Math.round(40 * Math.sin(i / 4));
  return reply(200, wav, { 'Content-Type': 'audio/wav' });
});
route('GET', '/podcasts', () => db.podcasts.map(podcastSummary));
route('GET', '/podcasts/:id', (ctx) => {
  const p = byId(db.podcasts, ctx.params.id, 'podcast');
  return { ...podcastSummary(p), episodes: [...p.episodes].sort(byDate) };
});

// Polls
route('GET', '/polls/:pollId', (ctx) => pollView(byId(db.polls, ctx.params.pollId, 'poll')));
route('GET', '/polls/:pollId/results', (ctx) => pollResults(byId(db.polls, ctx.params.pollId, 'poll')));
route('POST', '/polls/:pollId/options/:optionId', (ctx) => {
  const poll = byId(db.polls, ctx.params.pollId, 'poll');
  const option = byId(poll.options, ctx.params.optionId, 'option');
  state.votes.get(poll.id)[option.id] = (state.votes.get(poll.id)[option.id] || 0) + 1;
  return pollResults(poll);
});

// Forms (submit-story first, so it is not taken for a form id)
route('GET', '/forms/submit-story', () => formView(db.forms['submit-story'], '/forms/submit-story'));
route('POST', '/forms/submit-story', (ctx) => submitForm(db.forms['submit-story'], ctx));
const formOf = (id) => db.forms[id] || notFound(`form ${id}`);
route('GET', '/forms/:formId', (ctx) => formView(formOf(ctx.params.formId), `/forms/${ctx.params.formId}/submit`));
route('POST', '/forms/:formId/submit', (ctx) => submitForm(formOf(ctx.params.formId), ctx));
route('GET', '/forms/:formId/submissions', (ctx) => state.submissions.filter((s) => s.formId === ctx.params.formId));

// Newsletters
route('GET', '/newsletters', () => db.site.newsletters);
route('POST', '/newsletters/subscribe', (ctx) => {
  requireFields(ctx.body, ['email', 'newsletterId']);
  const email = String(ctx.body.email).trim().toLowerCase();
  if (!EMAIL.test(email)) fail(400, 'invalid_fields', 'Not an email address', { fields: ['email'] });
  const newsletter = byId(db.site.newsletters, ctx.body.newsletterId, 'newsletter');
  const existing = [...state.subscriptions.values()].find((s) => s.email === email && s.newsletterId === newsletter.id);
  if (existing) return existing;
  const sub = { token: crypto.randomUUID(), email, newsletterId: newsletter.id,
    subscribedAt: new Date().toISOString() };
  state.subscriptions.set(sub.token, sub);
  return reply(201, sub);
});
route('POST', '/newsletters/unsubscribe', (ctx) => {
  requireFields(ctx.body, ['token']);
  const sub = state.subscriptions.get(ctx.body.token) || notFound('subscription with that token');
  state.subscriptions.delete(sub.token);
  return { unsubscribed: true, email: sub.email, newsletterId: sub.newsletterId };
});

// Photo votes: anyone votes for a photo of an album, in the content language (Accept-Language)
function albumVotes(album) {
  const votes = state.photoVotes.get(album.id) || new Map();
  const photos = album.photos.filter((p) => votes.has(p.id)).map((p) => ({ id: p.id, title: p.title,
    votes: Object.values(votes.get(p.id)).reduce((a, b) => a + b, 0), languages: votes.get(p.id) }));
  return { albumId: album.id, totalVotes: photos.reduce((n, p) => n + p.votes, 0), photos };
}
route('GET', '/photo-albums/:albumId/votes', (ctx) => albumVotes(byId(db.albums, ctx.params.albumId, 'photo album')));
route('POST', '/photo-albums/:albumId/photos/:photoId/votes', (ctx) => {
  const album = byId(db.albums, ctx.params.albumId, 'photo album');
  const photo = byId(album.photos, ctx.params.photoId, 'photo');
  const language = ctx.req.headers['accept-language'] || fail(400, 'missing_language', 'Send the content language as Accept-Language');
  if (!state.photoVotes.has(album.id)) state.photoVotes.set(album.id, new Map());
  const byLanguage = state.photoVotes.get(album.id).get(photo.id) || {};
  byLanguage[language] = (byLanguage[language] || 0) + 1;
  state.photoVotes.get(album.id).set(photo.id, byLanguage);
  return reply(201, albumVotes(album));
});

// Favourite photos of a signed-in user
function favouritesOf(ctx) {
  const c = requireToken(ctx, ['user', 'oidc-access'], 'a signed-in access token');
  if (c.sub !== ctx.params.userId) fail(403, 'forbidden', 'The token belongs to another user');
  if (!state.favourites.has(c.sub)) state.favourites.set(c.sub, new Set());
  return state.favourites.get(c.sub);
}
const favouriteList = (userId, set) => ({ userId, photoIds: [...set],
  photos: db.albums.flatMap((a) => a.photos.filter((p) => set.has(p.id)).map((p) => ({ ...p, albumId: a.id }))) });
route('GET', '/users/:userId/favorite-photos', (ctx) => favouriteList(ctx.params.userId, favouritesOf(ctx)));
route('POST', '/users/:userId/favorite-photos/:photoId', (ctx) => {
  const set = favouritesOf(ctx);
  const photoId = ctx.params.photoId;
  if (!db.albums.some((a) => a.photos.some((p) => p.id === photoId))) notFound(`photo ${photoId}`);
  set.delete(photoId);
  set.add(photoId);
  if (set.size > 100) set.delete(set.values().next().value);    // the oldest goes, as in the app
  return reply(201, favouriteList(ctx.params.userId, set));
});

// Devices
route('POST', '/devices', (ctx) => {
  requireToken(ctx, SESSION_KINDS, 'a session or device token');
  const body = deviceBody(ctx.body);
  const device = [...state.devices.values()].find((d) => d.firebaseToken === body.firebaseToken)
    || { id: crypto.randomUUID(), settings: null, userSub: null, createdAt: new Date().toISOString() };
  Object.assign(device, body, { updatedAt: new Date().toISOString() });
  state.devices.set(device.id, device);
  return reply(201, { token: issue('device', { sub: device.id }, 365 * 86400) });
});
route('GET', '/devices/:deviceId', (ctx) => {
  const { device } = deviceFor(ctx, ctx.params.deviceId);
  return { deviceName: device.deviceName, firebaseToken: device.firebaseToken };
});
route('PUT', '/devices/:deviceId', (ctx) => {
  const { claims, device } = deviceFor(ctx, ctx.params.deviceId);
  Object.assign(device, deviceBody(ctx.body), { updatedAt: new Date().toISOString() });
  revoke(claims);
  return { token: issue('device', { sub: device.id }, 365 * 86400) };
});
route('GET', '/devices/:deviceId/settings', (ctx) => deviceFor(ctx, ctx.params.deviceId).device.settings);
route('PUT', '/devices/:deviceId/settings', (ctx) => {
  const { device } = deviceFor(ctx, ctx.params.deviceId);
  const flags = ['breaking', 'sport', 'region', 'topics', 'personalized'];
  requireFields(ctx.body, flags);
  const wrong = flags.filter((f) => typeof ctx.body[f] !== 'boolean');
  if (wrong.length) fail(400, 'invalid_fields', `Not a boolean: ${wrong.join(', ')}`, { fields: wrong });
  device.settings = { ...Object.fromEntries(flags.map((f) => [f, ctx.body[f]])), locale: ctx.body.locale ?? null };
  return reply(204);
});

// Sessions
route('POST', '/sessions/anonymous', () => reply(201, anonymousSession(`anon-${crypto.randomUUID()}`)));
route('POST', '/sessions/anonymous/refresh', (ctx) => {
  const token = ctx.body.refresh_token || ctx.body.refreshToken;
  if (!token) fail(400, 'missing_fields', 'Missing: refresh_token', { fields: ['refresh_token'] });
  const c = verify(token, ['anonymous-refresh']) || fail(401, 'invalid_token', 'The refresh token is not valid');
  revoke(c);
  return anonymousSession(c.sub);
});
route('POST', '/sessions/user', (ctx) => {
  requireFields(ctx.body, ['access_token']);
  const c = verify(ctx.body.access_token, ['oidc-access']) || fail(401, 'invalid_token', 'Not a valid sign-in token');
  const device = verify(bearer(ctx), ['device']);
  if (device && state.devices.has(device.sub)) state.devices.get(device.sub).userSub = c.sub;
  return reply(201, { access_token: issue('user', { sub: c.sub, device: device ? device.sub : undefined }, 3600),
    expires_in: '3600', token_type: 'Bearer', profile_type: 'account' });
});
route('POST', '/sessions/refresh', (ctx) => {
  // Until its device is registered the app sends its session token: that session ends.
  const session = verify(bearer(ctx), ['anonymous', 'user']);
  if (session) {
    revoke(session);
    return { token: issue('anonymous', { sub: `anon-${crypto.randomUUID()}` }, 3600) };
  }
  const { claims, device } = deviceFor(ctx, '');
  if (device.userSub) revokeWhere((t) => t.kind === 'user' && t.sub === device.userSub);
  device.userSub = null;
  revoke(claims);
  return { token: issue('device', { sub: device.id }, 365 * 86400) };
});

// OpenID Connect
route('GET', '/.well-known/openid-configuration', () => ({
  issuer: BASE, authorization_endpoint: `${BASE}/connect/authorize`, token_endpoint: `${BASE}/connect/token`,
  userinfo_endpoint: `${BASE}/connect/userinfo`, end_session_endpoint: `${BASE}/connect/endsession`,
  jwks_uri: `${BASE}/.well-known/jwks.json`, response_types_supported: ['code'], response_modes_supported: ['query'],
  grant_types_supported: ['authorization_code', 'refresh_token'], subject_types_supported: ['public'],
  id_token_signing_alg_values_supported: ['RS256'], scopes_supported: ['openid', 'offline_access', 'email'],
  token_endpoint_auth_methods_supported: ['none'], code_challenge_methods_supported: ['S256'],
  claims_supported: ['sub', 'email', 'email_verified', 'name'] }));
route('GET', '/.well-known/jwks.json', () => ({
  keys: [{ ...publicKey.export({ format: 'jwk' }), kid: KID, use: 'sig', alg: 'RS256' }] }));
route('GET', '/connect/authorize', (ctx) => {
  authRequest(ctx.query);
  return reply(200, signInForm(ctx.query), HTML);
});
route('POST', '/connect/authorize', (ctx) => {
  const p = ctx.body;
  authRequest(p);
  const hash = crypto.createHash('sha256').update(String(p.password || '')).digest('hex');
  const email = String(p.email || '').toLowerCase();
  const user = db.accounts.users.find((u) => u.email === email && u.passwordSha256 === hash);
  if (!user) return reply(401, signInForm(p, 'Email or password is wrong.'), HTML);
  const code = crypto.randomBytes(24).toString('base64url');
  state.codes.set(code, { clientId: p.client_id, redirectUri: p.redirect_uri, challenge: p.code_challenge,
    scope: p.scope, nonce: p.nonce, sub: user.sub, exp: now() + 300 });
  return redirect(withQuery(p.redirect_uri, { code, state: p.state }));
});
route('POST', '/connect/token', (ctx) => {
  const p = ctx.body;
  const basic = /^Basic\s+(\S+)$/i.exec(ctx.req.headers.authorization || '');
  const clientId = p.client_id || (basic && Buffer.from(basic[1], 'base64').toString().split(':')[0]);
  if (!client(clientId)) oauthFail(401, 'invalid_client', `Unknown client_id ${clientId}`);
  if (p.grant_type === 'authorization_code') {
    const grant = state.codes.get(p.code);
    state.codes.delete(p.code);                               // a code works once
    if (!grant || grant.exp < now() || grant.clientId !== clientId) oauthFail(400, 'invalid_grant', 'Unknown code');
    if (grant.redirectUri !== p.redirect_uri) oauthFail(400, 'invalid_grant', 'redirect_uri differs from the request');
    const proof = crypto.createHash('sha256').update(String(p.code_verifier || '')).digest('base64url');
    if (proof !== grant.challenge) oauthFail(400, 'invalid_grant', 'code_verifier does not match the code_challenge');
    return oidcTokens(userBySub(grant.sub), clientId, grant.scope, grant.nonce);
  }
  if (p.grant_type === 'refresh_token') {
    const c = verify(p.refresh_token, ['oidc-refresh']);
    if (!c || c.aud !== clientId) oauthFail(400, 'invalid_grant', 'The refresh token is not valid');
    revoke(c);
    return oidcTokens(userBySub(c.sub), clientId, c.scope);
  }
  return oauthFail(400, 'unsupported_grant_type', `grant_type ${p.grant_type} is not offered`);
});
const userInfo = (ctx) => {
  const user = userBySub(requireToken(ctx, ['oidc-access'], 'a sign-in access token').sub);
  return { sub: user.sub, email: user.email, email_verified: true, name: user.name };
};
route('GET', '/connect/userinfo', userInfo);
route('POST', '/connect/userinfo', userInfo);
route('GET', '/connect/endsession', (ctx) => {
  const q = ctx.query;
  const hint = q.id_token_hint && decode(q.id_token_hint);
  if (q.id_token_hint && !hint) fail(400, 'invalid_request', 'id_token_hint is not a token of this issuer');
  if (hint) revokeWhere((t) => t.sub === hint.sub && (t.kind.startsWith('oidc-') || t.kind === 'user'));
  const c = client(q.client_id || (hint && hint.aud));
  if (q.post_logout_redirect_uri) {
    if (!c || !c.post_logout_redirect_uris.includes(q.post_logout_redirect_uri)) {
      fail(400, 'invalid_request', 'post_logout_redirect_uri is not registered');
    }
    return redirect(withQuery(q.post_logout_redirect_uri, { state: q.state }));
  }
  return { signed_out: Boolean(hint) };
});

// The video page, its stream and the ads SDK's endpoint (media.js)
require('./media')({ route, db, reply, fail, base: BASE });

// The Frisian home: the whole Dutch home, with the Frisian texts of data/pages-fy.json laid over
// its own fields, its sections by position and its components by id.
const fy = load('pages-fy')['home-fy'], home = db.pages.home;
db.pages['home-fy'] = { ...home, ...fy, metadata: { ...home.metadata, ...fy.metadata },
  sections: home.sections.map((s, i) => ({ ...s, ...fy.sections[i] })),
  components: home.components.map((c) => ({ ...c, ...fy.components[c.id] })) };

// --- Server ---

const server = http.createServer(async (req, res) => {
  const started = Date.now();
  const url = new URL(req.url, BASE);
  let status;
  try {
    const { route: r, params } = findRoute(req.method === 'HEAD' ? 'GET' : req.method, url.pathname);
    const { body, files } = parseBody(await readBody(req), req.headers['content-type']);
    const ctx = { req, url, params, query: Object.fromEntries(url.searchParams), body, files };
    // A Bearer token is optional on content calls, but one that is sent must be valid.
    if (bearer(ctx)) requireToken(ctx, [...SESSION_KINDS, 'oidc-access'], 'a valid, unexpired token');
    status = send(req, res, await r.handler(ctx));
  } catch (e) {
    const malformed = e instanceof URIError || e.code === 'ERR_INVALID_URL';
    const err = e instanceof HttpError ? e : malformed ? new HttpError(400, 'bad_request', e.message)
      : new HttpError(500, 'server_error', 'Unexpected error');
    if (err.status === 500) console.error(e);
    const body = err.status === 302 ? null
      : { status: err.status, error: err.error, message: err.message, ...err.extra };
    status = send(req, res, reply(err.status, body, err.headers));
  }
  if (!process.env.QUIET) console.log(`${req.method} ${url.pathname} ${status} ${Date.now() - started}ms ${req.headers.accept || ''}`);
});

// Idle connections stay open a while, as a backend behind a load balancer keeps them (Node's 5 s
// drops them while a user fills in a form, and a multipart post is not retried on a stale one).
server.keepAliveTimeout = 65000;
server.listen(PORT, HOST, () => console.log(`News backend stand-in on http://${HOST}:${PORT} (issuer ${BASE})`));
